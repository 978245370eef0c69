package unnamed;

/** A step that works on a block; the four bitsliced circuits work on their shared state instead. */
interface BlockTransform {
    void process(byte[] input, byte[] output);
}
