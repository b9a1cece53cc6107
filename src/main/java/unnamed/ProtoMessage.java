package unnamed;

/** A parsed key, key format or parameter message. */
public interface ProtoMessage {
}
