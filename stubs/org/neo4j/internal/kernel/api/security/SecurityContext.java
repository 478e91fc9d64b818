// Stand-in for the host database's SecurityContext, not its real code.
package org.neo4j.internal.kernel.api.security;

public class SecurityContext {}
