/*
 * Holds final references to a response header, a JSON body and a result listener; the static
 * FACTORY serializer is shared by all instances.
 */
package unnamed;

import org.json.JSONObject;

public final class ConfigPayload {
  public static final Serializer<ConfigPayload> FACTORY = new RequestInfoJsonSerializer();
  public final NetworkResponseHolder header;
  public final JSONObject json;
  public final ResultListener meta;

  public ConfigPayload(NetworkResponseHolder header, JSONObject json, ResultListener meta) {
    this.header = header;
    this.json = json;
    this.meta = meta;
  }
}
