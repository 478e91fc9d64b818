// Stand-in for the host database's ErrorGqlStatusObjectImplementation, not its real code.
package org.neo4j.gqlstatus;

import java.util.EnumMap;
import java.util.Map;

public final class ErrorGqlStatusObjectImplementation implements ErrorGqlStatusObject {
  private final GqlStatusInfoCodes code;
  private final Map<GqlParams.StringParam, String> parameters;

  private ErrorGqlStatusObjectImplementation(GqlStatusInfoCodes code, Map<GqlParams.StringParam, String> parameters) {
    this.code = code;
    this.parameters = parameters;
  }

  public static Builder from(GqlStatusInfoCodes code) {
    return new Builder(code);
  }

  @Override
  public String gqlStatus() {
    return code.gqlStatus();
  }

  @Override
  public Map<GqlParams.StringParam, String> parameters() {
    return parameters;
  }

  public static final class Builder {
    private final GqlStatusInfoCodes code;
    private final EnumMap<GqlParams.StringParam, String> parameters = new EnumMap<>(GqlParams.StringParam.class);

    private Builder(GqlStatusInfoCodes code) {
      this.code = code;
    }

    public Builder withParam(GqlParams.StringParam param, String value) {
      parameters.put(param, value);
      return this;
    }

    public ErrorGqlStatusObject build() {
      return new ErrorGqlStatusObjectImplementation(code, new EnumMap<>(parameters));
    }
  }
}
