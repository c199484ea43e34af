package x3;

/**
 * Turns a decoded resource into another (Glide's ResourceTranscoder under a short name).
 */
public interface f_2 {
    R1.B_2 j(R1.B_2 resource, O1.h options);
}
