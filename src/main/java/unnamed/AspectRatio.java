/*
 * Three aspect ratio constants: 3:4, 1:1 and 4:3.
 */
package unnamed;

public enum AspectRatio {
    R3_4,
    R1_1,
    R4_3
}
