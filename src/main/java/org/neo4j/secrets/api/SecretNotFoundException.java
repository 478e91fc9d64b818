/*
 * Builds not-found errors for secrets, each carrying a GQL status object parameterised with the
 * secret name plus a readable message. The private constructor forces creation through the two
 * factory methods, and status() reports EntityNotFound for both cases.
 */
package org.neo4j.secrets.api;

import org.neo4j.exceptions.Neo4jException;
import org.neo4j.gqlstatus.ErrorGqlStatusObject;
import org.neo4j.gqlstatus.ErrorGqlStatusObjectImplementation;
import org.neo4j.gqlstatus.GqlParams;
import org.neo4j.gqlstatus.GqlStatusInfoCodes;
import org.neo4j.kernel.api.exceptions.Status;

/**
 * Thrown when a requested secret cannot be found, either because it does not exist or because it references an
 * external secret that does not exist.
 */
public final class SecretNotFoundException extends Neo4jException {
  private SecretNotFoundException(ErrorGqlStatusObject gqlStatusObject, String message) {
    super(gqlStatusObject, message);
  }

  public static SecretNotFoundException secretNotFound(String name) {
    // Uses status 42NAQ for a missing secret, distinct from the 22ND6 used when an external
    // reference is missing.
    ErrorGqlStatusObject gql = ErrorGqlStatusObjectImplementation.from(GqlStatusInfoCodes.STATUS_42NAQ)
        .withParam(GqlParams.StringParam.secret, name)
        .build();
    return new SecretNotFoundException(gql, "The specified secret '%s' does not exist.".formatted(name));
  }

  /**
   * The field name appears only in the message text; the GQL status object receives just the
   * secret name.
   */
  public static SecretNotFoundException externalSecretReferenceNotFound(String secretName, String field) {
    ErrorGqlStatusObject gql = ErrorGqlStatusObjectImplementation.from(GqlStatusInfoCodes.STATUS_22ND6)
        .withParam(GqlParams.StringParam.secret, secretName)
        .build();
    return new SecretNotFoundException(
        gql,
        "Secret '%s' references an external secret that does not exist for field '%s'.".formatted(secretName, field));
  }

  @Override
  public Status status() {
    return Status.Statement.EntityNotFound;
  }
}
