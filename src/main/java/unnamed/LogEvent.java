package unnamed;

/**
 * One event that a DataSink receives in batches. Written from its caller: the first commit has no
 * file for it and reads none of its members.
 */
public interface LogEvent {
}
