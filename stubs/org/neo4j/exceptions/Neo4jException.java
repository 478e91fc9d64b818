// Stand-in for the host database's Neo4jException, not its real code.
package org.neo4j.exceptions;

import org.neo4j.gqlstatus.ErrorGqlStatusObject;
import org.neo4j.kernel.api.exceptions.Status;

public abstract class Neo4jException extends RuntimeException {
  private final ErrorGqlStatusObject gqlStatusObject;

  protected Neo4jException(ErrorGqlStatusObject gqlStatusObject, String message) {
    super(message);
    this.gqlStatusObject = gqlStatusObject;
  }

  public ErrorGqlStatusObject gqlStatusObject() {
    return gqlStatusObject;
  }

  public abstract Status status();
}
