package unnamed;

/** How long the message host keeps a message up; CustomDuration gives it in milliseconds. */
public interface DurationSpec {
}
