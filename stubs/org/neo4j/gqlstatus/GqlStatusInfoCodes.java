// Stand-in for the host database's GqlStatusInfoCodes, not its real code.
package org.neo4j.gqlstatus;

public enum GqlStatusInfoCodes {
  STATUS_42NAQ("42NAQ"),
  STATUS_22ND6("22ND6");

  private final String gqlStatus;

  GqlStatusInfoCodes(String gqlStatus) {
    this.gqlStatus = gqlStatus;
  }

  public String gqlStatus() {
    return gqlStatus;
  }
}
