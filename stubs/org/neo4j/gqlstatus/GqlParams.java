// Stand-in for the host database's GqlParams, not its real code.
package org.neo4j.gqlstatus;

public final class GqlParams {
  private GqlParams() {}

  public enum StringParam {
    secret
  }
}
