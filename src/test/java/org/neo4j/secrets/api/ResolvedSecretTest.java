/*
 * Checks that closing any ResolvedSecret variant wipes its SecretValue while its plain identifier
 * fields stay readable.
 */
package org.neo4j.secrets.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ResolvedSecretTest {
  private static SecretValue value() {
    return SecretValue.fromChars("secret".toCharArray());
  }

  @Test
  void closeWipesTheSecretValueAndKeepsTheIdentifiers() {
    var aws = new ResolvedSecret.Aws("access-key-id", value());
    var gcp = new ResolvedSecret.Gcp("project-id", value());
    var azure = new ResolvedSecret.Azure("tenant-id", "client-id", value());
    var basic = new ResolvedSecret.Basic("user", value());
    var string = new ResolvedSecret.StringSecret(value());

    // Try-with-resources on existing effectively final variables closes all five in reverse order,
    // string first, when the block exits. The password is still readable inside the block, and the
    // assertions below see every resource closed.
    try (aws; gcp; azure; basic; string) {
      assertEquals("secret", new String(basic.password().valueAsChars()));
    }

    assertTrue(aws.secretAccessKey().isZeroed());
    assertTrue(gcp.serviceAccountKey().isZeroed());
    assertTrue(azure.clientSecret().isZeroed());
    assertTrue(basic.password().isZeroed());
    assertTrue(string.secretString().isZeroed());
    // Identifiers are plain strings, so closing must leave them as they were.
    assertEquals("access-key-id", aws.accessKeyId());
    assertEquals("project-id", gcp.projectId());
    assertEquals("tenant-id", azure.tenantId());
    assertEquals("client-id", azure.clientId());
    assertEquals("user", basic.user());
  }
}
