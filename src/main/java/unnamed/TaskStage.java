/*
 * Stages come as SYN and ACK pairs, plus one adapter-wrapping stage.
 */
package unnamed;

/** The named stages of an ad load; a {@link StagedTask} names the stage each step runs in. */
public enum TaskStage {
    ADAPTER_LOAD_AD_SYN,
    ADAPTER_LOAD_AD_ACK,
    ADAPTER_WRAP_ADAPTER,
    CUSTOM_RENDER_SYN,
    CUSTOM_RENDER_ACK
}
