/*
 * Exercises both SecretValue factories: conversion between the char form and the UTF-8 byte form,
 * copies from the getters, the masked toString, and the effect of close on the caller's arrays and
 * on later reads.
 */
package org.neo4j.secrets.api;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

class SecretValueTest {
  /**
   * The non-ASCII letters make the UTF-8 bytes differ from a one-byte-per-char encoding, so these
   * checks catch a conversion that uses the wrong charset.
   */
  private static final String TEXT = "pässwörd";
  private static final byte[] UTF_8 = TEXT.getBytes(StandardCharsets.UTF_8);

  @Test
  void convertsThroughUtf8AndHandsOutCopies() {
    try (var fromChars = SecretValue.fromChars(TEXT.toCharArray());
        var fromBytes = SecretValue.fromBytes(UTF_8.clone())) {
      assertArrayEquals(UTF_8, fromChars.valueAsBytes());
      assertArrayEquals(TEXT.toCharArray(), fromBytes.valueAsChars());

      fromChars.valueAsChars()[0] = 'x';
      fromBytes.valueAsBytes()[0] = 'x';
      assertArrayEquals(TEXT.toCharArray(), fromChars.valueAsChars());
      assertArrayEquals(UTF_8, fromBytes.valueAsBytes());
      assertEquals("***", fromChars.toString());
    }
  }

  @Test
  void closeWipesTheGivenArrays() {
    char[] chars = TEXT.toCharArray();
    byte[] bytes = UTF_8.clone();
    var fromChars = SecretValue.fromChars(chars);
    var fromBytes = SecretValue.fromBytes(bytes);

    fromChars.close();
    fromBytes.close();

    assertArrayEquals(new char[chars.length], chars);
    assertArrayEquals(new byte[bytes.length], bytes);
    assertTrue(fromChars.isZeroed());
    assertThrows(IllegalStateException.class, fromChars::valueAsChars);
    assertThrows(IllegalStateException.class, fromBytes::valueAsBytes);
    // A second close is expected to be harmless and to leave the value zeroed.
    fromChars.close();
    assertTrue(fromChars.isZeroed());
  }
}
