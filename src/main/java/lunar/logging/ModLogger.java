/*
 * Writes client messages to a Log4j logger named Client, formatting them with String.format only
 * when arguments are given.
 */
package lunar.logging;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The client's log; messages may carry %s placeholders filled from the arguments.
 */
public class ModLogger {
   public static final Logger LOGGER = LogManager.getLogger("Client");

   public static void log(String message, Object... args) {
      info(message, args);
   }

   public static void info(String message, Object... args) {
      // With no arguments the message is logged as it is, so a literal % needs no escaping.
      LOGGER.info(args.length == 0 ? message : String.format(message, args));
   }

   public static void error(String message, Object... args) {
      LOGGER.error(args.length == 0 ? message : String.format(message, args));
   }
}
