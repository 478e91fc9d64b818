// Stand-in for the host database's Status, not its real code.
package org.neo4j.kernel.api.exceptions;

public interface Status {
  enum Statement implements Status {
    EntityNotFound
  }
}
