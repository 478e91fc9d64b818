/*
 * Models the credential shapes a secret can resolve to as a closed set of records, each pairing
 * plain string identifiers with one sensitive part held in a SecretValue. Closing any variant
 * closes only that SecretValue, so identifiers such as user or tenantId stay readable after close.
 */
package org.neo4j.secrets.api;

/**
 * A resolved secret whose sensitive parts are held as {@link SecretValue}s.
 *
 * {@link #close()} zeros the secret value in memory on a best-effort basis. The Java GC complicates deterministic
 * cleanup: values passed around as local variables may be copied by the garbage collector during relocation, and the
 * original copy's residual content is not guaranteed to be truly erased.
 */
public sealed interface ResolvedSecret extends AutoCloseable {
  record Aws(String accessKeyId, SecretValue secretAccessKey) implements ResolvedSecret {
    @Override
    public void close() {
      secretAccessKey.close();
    }
  }

  record Gcp(String projectId, SecretValue serviceAccountKey) implements ResolvedSecret {
    @Override
    public void close() {
      serviceAccountKey.close();
    }
  }

  record Azure(String tenantId, String clientId, SecretValue clientSecret) implements ResolvedSecret {
    @Override
    public void close() {
      clientSecret.close();
    }
  }

  record Basic(String user, SecretValue password) implements ResolvedSecret {
    @Override
    public void close() {
      password.close();
    }
  }

  /**
   * An opaque string secret.
   */
  record StringSecret(SecretValue secretString) implements ResolvedSecret {
    @Override
    public void close() {
      secretString.close();
    }
  }

  /**
   * Redeclared without a throws clause so that try-with-resources over a ResolvedSecret needs no
   * checked-exception handling.
   */
  @Override
  void close();
}
