/*
 * Holds the symmetric key template exactly as given; nothing here checks its type or whether it is
 * null.
 */
package unnamed;

/** The DEM part of EC hybrid-encryption parameters: the template of the symmetric key. */
public final class DemParams implements ProtoMessage {
    private final ProtoMessage template;

    public DemParams(ProtoMessage template) {
        this.template = template;
    }

    public ProtoMessage getTemplate() {
        return template;
    }
}
