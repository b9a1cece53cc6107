package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Orders scored entries, highest score first. */
public class Ranker {
    public List<ScoreEntry<String, Float>> rank(List<ScoreEntry<String, Float>> entries) {
        // Sorts a copy, so the caller's list keeps its order; FloatPairComparator decides the
        // ranking.
        List<ScoreEntry<String, Float>> sorted = new ArrayList<>(entries);
        Collections.sort(sorted, new FloatPairComparator(this));
        return sorted;
    }
}
