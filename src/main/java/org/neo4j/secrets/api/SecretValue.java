/*
 * Holds a secret as exactly one of a char array or a byte array, hands out fresh copies converted
 * through UTF-8 on demand, and wipes the held array on close. Every public accessor and close are
 * synchronized, so close cannot interleave with a read of the same instance.
 */
package org.neo4j.secrets.api;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A secret value held either as characters or as bytes.
 * <p>
 * {@link #close()} zeros the internal array on a best-effort basis. The Java GC complicates deterministic cleanup:
 * values passed around as local variables may be copied by the garbage collector during relocation, and the original
 * copy's residual content is not guaranteed to be truly erased.
 */
public final class SecretValue implements AutoCloseable {
  private char[] chars;
  private byte[] bytes;
  private boolean zeroed;

  private SecretValue(char[] chars, byte[] bytes) {
    this.chars = chars;
    this.bytes = bytes;
  }

  /**
   * Keeps a reference to the given array rather than a copy, so close() also zeros the caller's
   * array.
   */
  public static SecretValue fromChars(char[] value) {
    return new SecretValue(value, null);
  }

  public static SecretValue fromBytes(byte[] value) {
    return new SecretValue(null, value);
  }

  public synchronized boolean isZeroed() {
    return zeroed;
  }

  public synchronized char[] valueAsChars() {
    requireNotZeroed();
    if (chars != null) {
      return Arrays.copyOf(chars, chars.length);
    } else {
      // Decoding allocates a temporary buffer holding the plaintext; it is wiped after being
      // copied into result, but only when that buffer is array-backed.
      var decoded = StandardCharsets.UTF_8.decode(ByteBuffer.wrap(bytes));
      char[] result = new char[decoded.remaining()];
      decoded.get(result);
      if (decoded.hasArray()) {
        Arrays.fill(decoded.array(), '\0');
      }
      return result;
    }
  }

  public synchronized byte[] valueAsBytes() {
    requireNotZeroed();
    if (bytes != null) {
      return Arrays.copyOf(bytes, bytes.length);
    } else {
      var encoded = StandardCharsets.UTF_8.encode(CharBuffer.wrap(chars));
      byte[] result = new byte[encoded.remaining()];
      encoded.get(result);
      if (encoded.hasArray()) {
        Arrays.fill(encoded.array(), (byte) 0);
      }
      return result;
    }
  }

  @Override
  public synchronized void close() {
    // Repeated calls are no-ops; afterwards both fields are null and every value accessor throws
    // IllegalStateException.
    if (zeroed) {
      return;
    }
    if (chars != null) {
      Arrays.fill(chars, '\0');
      chars = null;
    }
    if (bytes != null) {
      Arrays.fill(bytes, (byte) 0);
      bytes = null;
    }
    zeroed = true;
  }

  private void requireNotZeroed() {
    if (zeroed) {
      throw new IllegalStateException("Secret value has been zeroed");
    }
  }

  @Override
  public String toString() {
    // Always masked, so string concatenation or logging of a SecretValue never shows its content.
    return "***";
  }
}
