/*
 * Decides how an image should be scaled, from its source size and the requested size. Each
 * strategy returns a scale factor, where a value below 1 shrinks the image, and a sample mode. The
 * options key carries the chosen strategy, defaulting to centerOutside. Only MemoryPowerOfTwo
 * reports MEMORY mode; every other strategy reports QUALITY.
 */
package unnamed;

public abstract class DownsampleStrategy {
    /** Scales so that the source fits inside the requested size. */
    public static final DownsampleStrategy fitCenter = new FitCenter();
    /** Scales so that the source covers the requested size. */
    public static final DownsampleStrategy centerOutside = new CenterOutside();
    /** Scales down by the largest power of two that keeps the source at least as large as requested. */
    public static final DownsampleStrategy qualityPowerOfTwo = new QualityPowerOfTwo();
    /** Scales down by a power of two that makes the source no larger than requested. */
    public static final DownsampleStrategy memoryPowerOfTwo = new MemoryPowerOfTwo();
    /** Like {@link #fitCenter}, but never scales up. */
    public static final DownsampleStrategy centerInside = new CenterInside();
    /**
     * Keeps the source size: factor 1 and QUALITY mode, whatever sizes are passed.
     */
    public static final DownsampleStrategy none = new NoneStrategy();

    /**
     * Used as the option's default when no strategy is set.
     */
    public static final DownsampleStrategy defaultStrategy = centerOutside;
    /**
     * The string is the option's lookup key; changing it would stop values stored under the old
     * key from being found.
     */
    public static final Option<DownsampleStrategy> downsampleStrategyKey =
            Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", defaultStrategy);

    /**
     * Returns requested size divided by source size, as one factor applied to both sides.
     */
    public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                         int requestedHeight);

    public abstract SampleMode getSampleMode(int sourceWidth, int sourceHeight, int requestedWidth,
                                             int requestedHeight);

    /**
     * MEMORY lets the result come out smaller than requested; QUALITY keeps it at least as large,
     * for the power-of-two strategies.
     */
    public enum SampleMode {
        MEMORY,
        QUALITY,
    }

    private static class NoneStrategy extends DownsampleStrategy {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                    int requestedHeight) {
            return 1f;
        }

        @Override
        public SampleMode getSampleMode(int sourceWidth, int sourceHeight, int requestedWidth,
                                        int requestedHeight) {
            return SampleMode.QUALITY;
        }
    }

    private static class FitCenter extends DownsampleStrategy {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                    int requestedHeight) {
            // Takes the smaller ratio so both sides fit. For a 400x200 source and a 100x100
            // request, min(0.25, 0.5) = 0.25, giving 100x50.
            return Math.min(requestedWidth / (float) sourceWidth, requestedHeight / (float) sourceHeight);
        }

        @Override
        public SampleMode getSampleMode(int sourceWidth, int sourceHeight, int requestedWidth,
                                        int requestedHeight) {
            return SampleMode.QUALITY;
        }
    }

    private static class CenterOutside extends DownsampleStrategy {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                    int requestedHeight) {
            // Takes the larger ratio so both sides cover. For the same 400x200 into 100x100,
            // max(0.25, 0.5) = 0.5, giving 200x100.
            return Math.max(requestedWidth / (float) sourceWidth, requestedHeight / (float) sourceHeight);
        }

        @Override
        public SampleMode getSampleMode(int sourceWidth, int sourceHeight, int requestedWidth,
                                        int requestedHeight) {
            return SampleMode.QUALITY;
        }
    }

    private static class QualityPowerOfTwo extends DownsampleStrategy {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                    int requestedHeight) {
            // Uses integer division, so a requested side of 0 throws ArithmeticException. For
            // 400x200 into 100x100, min(2, 4) = 2, giving factor 1/2. A source smaller than the
            // request gives 0, which maps to factor 1, so the image is never enlarged.
            int minIntegerFactor =
                    Math.min(
                            sourceHeight / requestedHeight,
                            sourceWidth / requestedWidth);
            return minIntegerFactor == 0 ? 1f : 1f / Integer.highestOneBit(minIntegerFactor);
        }

        @Override
        public SampleMode getSampleMode(int sourceWidth, int sourceHeight, int requestedWidth,
                                        int requestedHeight) {
            return SampleMode.QUALITY;
        }
    }

    private static class MemoryPowerOfTwo extends DownsampleStrategy {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                    int requestedHeight) {
            // Example: a 300x100 source into 100x100 gives max(1.0, 3.0) = 3 after ceil.
            // highestOneBit(3) is 2, which is below 3, so it doubles to 4 and the factor is 1/4,
            // giving 75x25. Math.max(1, …) keeps a zero result from becoming a divide by zero.
            int exactScaleFactor =
                    (int)
                            Math.ceil(
                                    Math.max(
                                            sourceHeight / (float) requestedHeight,
                                            sourceWidth / (float) requestedWidth));
            int powerOfTwoSampleSize =
                    Math.max(1, Integer.highestOneBit(exactScaleFactor));
            // Round the sample size up to the next power of two when the highest bit alone is too small.
            powerOfTwoSampleSize = powerOfTwoSampleSize >= exactScaleFactor
                    ? powerOfTwoSampleSize : powerOfTwoSampleSize << 1;
            return 1f / powerOfTwoSampleSize;
        }

        @Override
        public SampleMode getSampleMode(int sourceWidth, int sourceHeight, int requestedWidth,
                                        int requestedHeight) {
            return SampleMode.MEMORY;
        }
    }

    private static class CenterInside extends DownsampleStrategy {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth,
                                    int requestedHeight) {
            // Caps fitCenter at 1. A 50x50 source into 100x100 would get 2 from fitCenter and gets
            // 1 here.
            return Math.min(1f,
                    fitCenter.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
        }

        @Override
        public SampleMode getSampleMode(int sourceWidth, int sourceHeight, int requestedWidth,
                                        int requestedHeight) {
            return SampleMode.QUALITY;
        }
    }
}
