// Stand-in for Mojang's logging library (com.mojang.logging).
package com.mojang.logging;

import org.slf4j.*;

/** Hands out SLF4J loggers named for the calling class. */
public class LogUtils {

    public static Logger getLogger() {
        return LoggerFactory.getLogger(StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass());
    }
}
