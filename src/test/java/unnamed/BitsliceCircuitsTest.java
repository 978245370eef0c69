package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Random;

/** Each circuit rewrites the shared state in place; the relations checked are the ones their comments give. */
public class BitsliceCircuitsTest {
    private static BitsliceState randomState() throws IllegalAccessException {
        BitsliceState state = new BitsliceState();
        Random random = new Random(7);
        for (Field field : BitsliceState.class.getDeclaredFields()) {
            field.setLong(state, random.nextLong());
        }
        return state;
    }

    @Test
    public void eachProcessLeavesTheRelationsItsCommentsDescribe() throws Exception {
        BitsliceState s = randomState();
        new BitsliceCipher(s).process(null, null);
        // "For x7=1 and x37=0: ... x101=0, x71=1"; "A lane where x44 is 1 gives 0 in x160."
        assertEquals(s.x37 & ~s.x7, s.x101);
        assertEquals(s.x7 | s.x37, s.x71);
        assertEquals(~s.x44, s.x160);

        s = randomState();
        new BitslicePermutation(s).process(null, null);
        // "For m = 1100 and u = 1010 ... m AND NOT u, (m AND NOT u) | u, ~m" are 0100, 1110, 0011.
        assertEquals(s.m & ~s.u, s.ar);
        assertEquals((s.m & ~s.u) | s.u, s.C);
        assertEquals(~s.m, s.bD);
        // "The last two writes leave cc = bs | bK and U = ~bK in the state."
        assertEquals(s.bs | s.bK, s.cc);
        assertEquals(~s.bK, s.U);

        s = randomState();
        new BitsliceTransform(s).process(null, null);
        // "... compute the same slice54 & ~slice0, so those fields start equal."
        assertEquals(s.slice54 & ~s.slice0, s.slice155);
        assertEquals(s.slice54 & ~s.slice0, s.slice163);
        assertEquals(s.slice54 & s.slice0, s.slice106);

        s = randomState();
        new BitslicedRound(s).process(null, null);
        // "For wire50 = 0 and wire4 = 1: ... wire181 = 1. wire186 = wire4 & ~wire181 = 0, which
        // equals wire4 & wire50; wire180 = 0"
        assertEquals(s.wire4 & ~s.wire50, s.wire181);
        assertEquals(s.wire4 & s.wire50, s.wire186);
        assertEquals(s.wire50 & ~s.wire4, s.wire180);
        assertEquals(s.wire50 ^ s.wire4, s.wire139);
    }
}
