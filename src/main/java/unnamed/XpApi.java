package unnamed;

/** The experiment API whose info the JSON info loader reads. */
public interface XpApi {
}
