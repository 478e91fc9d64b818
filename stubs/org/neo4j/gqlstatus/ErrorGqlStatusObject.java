// Stand-in for the host database's ErrorGqlStatusObject, not its real code.
package org.neo4j.gqlstatus;

import java.util.Map;

public interface ErrorGqlStatusObject {
  String gqlStatus();

  Map<GqlParams.StringParam, String> parameters();
}
