package unnamed;

/** Serializes the signal results of a config payload. */
public interface JsonSerializer extends Serializer<ConfigPayload> {
}
