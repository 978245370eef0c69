package unnamed;

/**
 * Used to represent an exception from which the thread should no longer attempt to recover.
 */
final class FatalTaskException extends RuntimeException {

}
