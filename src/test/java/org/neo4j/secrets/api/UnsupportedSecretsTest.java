/*
 * Checks that UnsupportedSecrets refuses a lookup with an UnsupportedOperationException that
 * carries its ERROR_MESSAGE constant.
 */
package org.neo4j.secrets.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;
import org.neo4j.internal.kernel.api.security.SecurityContext;

class UnsupportedSecretsTest {
  @Test
  void refusesEverySecret() {
    Secrets secrets = UnsupportedSecrets.INSTANCE;

    var e = assertThrows(
        UnsupportedOperationException.class, () -> secrets.getSecret("db-password", new SecurityContext()));
    // The message is compared against the constant, not a literal, so rewording the message needs
    // no change to the test.
    assertEquals(UnsupportedSecrets.ERROR_MESSAGE, e.getMessage());
  }
}
