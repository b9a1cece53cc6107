package unnamed;

/** A factory (the name the generated factories use). */
public interface uJa extends Factory {
}
