/*
 * Command-line demo of the secrets API that takes a user, a password and a secret name. It wraps
 * the password in a ResolvedSecret.Basic, prints it inside try-with-resources and reports the
 * zeroed state after close. It then shows UnsupportedSecrets refusing a lookup and prints the
 * parts of a not-found exception.
 */
import org.neo4j.internal.kernel.api.security.SecurityContext;
import org.neo4j.secrets.api.ResolvedSecret;
import org.neo4j.secrets.api.SecretNotFoundException;
import org.neo4j.secrets.api.SecretValue;
import org.neo4j.secrets.api.Secrets;
import org.neo4j.secrets.api.UnsupportedSecrets;

public class SecretsExample {
  public static void main(String[] args) {
    if (args.length < 3) {
      System.err.println("usage: java -cp target/classes examples/SecretsExample.java USER PASSWORD SECRET_NAME");
      // Exits before any args element is read, so fewer than three arguments never reach an
      // ArrayIndexOutOfBoundsException.
      System.exit(1);
    }

    var password = SecretValue.fromChars(args[1].toCharArray());
    try (var basic = new ResolvedSecret.Basic(args[0], password)) {
      System.out.println(basic);
      System.out.println("password length in UTF-8 bytes: " + password.valueAsBytes().length);
    }
    System.out.println("zeroed after close: " + password.isZeroed());

    Secrets secrets = UnsupportedSecrets.INSTANCE;
    try {
      secrets.getSecret(args[2], new SecurityContext());
    } catch (UnsupportedOperationException e) {
      System.out.println("refused: " + e.getMessage());
    }

    var notFound = SecretNotFoundException.secretNotFound(args[2]);
    System.out.println(notFound.getMessage());
    System.out.println("status: " + notFound.status());
    System.out.println("GQL status: " + notFound.gqlStatusObject().gqlStatus() + " " + notFound.gqlStatusObject().parameters());
  }
}
