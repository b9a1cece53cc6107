/*
 * Orders score entries by their float value, highest first.
 */
package unnamed;

import java.util.Comparator;

public class FloatPairComparator implements Comparator<ScoreEntry<String, Float>> {
    public final Ranker owner;

    public FloatPairComparator(Ranker owner) {
        this.owner = owner;
    }

    @Override
    public int compare(ScoreEntry<String, Float> score, ScoreEntry<String, Float> query) {
        float scoreVal = score.value;
        float queryVal = query.value;
        // Descending: values 0.9 and 0.4 give -1, placing 0.9 first; equal values give 0.
        return queryVal > scoreVal ? 1 : (scoreVal > queryVal ? -1 : 0);
    }
}
