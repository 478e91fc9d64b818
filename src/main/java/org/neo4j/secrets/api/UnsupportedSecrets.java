/*
 * Implements Secrets by refusing every lookup: getSecret always throws
 * UnsupportedOperationException with ERROR_MESSAGE, whatever the name or security context. The
 * private constructor leaves INSTANCE as the only instance.
 */
package org.neo4j.secrets.api;

import org.neo4j.internal.kernel.api.security.SecurityContext;

/**
 * Community-edition Secrets component that throws {@link UnsupportedOperationException} for all operations.
 */
public final class UnsupportedSecrets implements Secrets {

  public static final String ERROR_MESSAGE = "Secrets are only available in Neo4j Enterprise Edition.";
  public static final UnsupportedSecrets INSTANCE = new UnsupportedSecrets();

  private UnsupportedSecrets() {}

  @Override
  public ResolvedSecret getSecret(String name, SecurityContext securityContext) {
    throw new UnsupportedOperationException(ERROR_MESSAGE);
  }
}
