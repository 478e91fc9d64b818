package org.neo4j.secrets.api;

import org.neo4j.internal.kernel.api.security.SecurityContext;

/**
 * Public extension point for secrets operations.
 */
public interface Secrets {
  /**
   * Resolves a secret by name.
   */
  ResolvedSecret getSecret(String secretName, SecurityContext securityContext);
}
