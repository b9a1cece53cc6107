package unnamed;

/** A mediation adapter on the remote side. */
public interface RemoteAdapter {
    void setOptions(Object options);
}
