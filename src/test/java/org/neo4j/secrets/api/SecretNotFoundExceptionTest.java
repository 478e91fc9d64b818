/*
 * Pins the message, kernel status, GQL status code and parameter map that each of the two
 * SecretNotFoundException factory methods produces.
 */
package org.neo4j.secrets.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;
import org.junit.jupiter.api.Test;
import org.neo4j.gqlstatus.GqlParams;
import org.neo4j.kernel.api.exceptions.Status;

class SecretNotFoundExceptionTest {
  @Test
  void secretNotFound() {
    var e = SecretNotFoundException.secretNotFound("db-password");

    assertEquals("The specified secret 'db-password' does not exist.", e.getMessage());
    // Both factories are expected to give the same EntityNotFound status and to differ only in GQL
    // code and message.
    assertEquals(Status.Statement.EntityNotFound, e.status());
    assertEquals("42NAQ", e.gqlStatusObject().gqlStatus());
    assertEquals(Map.of(GqlParams.StringParam.secret, "db-password"), e.gqlStatusObject().parameters());
  }

  @Test
  void externalSecretReferenceNotFound() {
    // The field name appears only in the message, and the parameter map asserted below still holds
    // just the secret name.
    var e = SecretNotFoundException.externalSecretReferenceNotFound("db-password", "password");

    assertEquals(
        "Secret 'db-password' references an external secret that does not exist for field 'password'.",
        e.getMessage());
    assertEquals(Status.Statement.EntityNotFound, e.status());
    assertEquals("22ND6", e.gqlStatusObject().gqlStatus());
    assertEquals(Map.of(GqlParams.StringParam.secret, "db-password"), e.gqlStatusObject().parameters());
  }
}
