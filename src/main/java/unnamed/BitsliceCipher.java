/*
 * Applies one fixed, branch-free sequence of AND, OR, XOR and NOT operations to the numbered word
 * fields of a BitsliceState that the instance holds by reference. The constructor binds the state,
 * and process then reads and rewrites those fields in place. Whatever the caller loads into the
 * state before a call is the input, and whatever the fields hold afterwards is the result. There
 * are no shifts or arithmetic, so each bit position of every word is computed on its own, and one
 * call evaluates the same Boolean circuit once per bit lane. Many fields are folded into
 * themselves with XOR, so the outcome depends on their prior contents and repeated calls keep
 * changing the state.
 */
package unnamed;

/**
 * The only member behaviour is process; all working values live in the BitsliceState, and the
 * instance keeps nothing else between calls.
 */
final class BitsliceCipher implements BlockTransform {
	
	/**
	 * Assigned only in the constructor here, and every step of process goes through it. A null
	 * passed at construction therefore surfaces as a NullPointerException on the first field
	 * access in process.
	 */
	private BitsliceState state;
	
	/**
	 * Stores the caller's BitsliceState object itself, so writes made by process are visible to
	 * every other holder of that object, and fields set on it between calls feed the next call.
	 */
	BitsliceCipher(BitsliceState state) {
		this.state = state;
	}

	// One bitsliced step over the shared state words; the byte arrays are not read.
	@Override
	public final void process(final byte[] input, final byte[] output) {
		// x1 becomes ((x26 & x66) ^ x139) | x42 with the bits of x124 cleared, and a few steps
		// later it is XORed with the updated x144. x139 must still hold its incoming value here,
		// because it is recomputed from x26 and x180 only afterwards.
		state.x1 = state.x26 & state.x66;
		state.x1 = state.x139 ^ state.x1;
		state.x1 = state.x1 | state.x42;
		state.x1 = state.x1 & ~state.x124;
		// x177 = x50 ^ (x26 & ~x4) is folded into x144, so x144 accumulates rather than being
		// replaced. In a lane with x26=1, x4=0 and x50=0, x177 is 1 and that lane of x144 flips.
		state.x177 = state.x26 & ~state.x4;
		state.x177 = state.x50 ^ state.x177;
		state.x144 = state.x177 ^ state.x144;
		state.x1 = state.x144 ^ state.x1;
		// x181 is masked by x26 using its own incoming value, then XORed with x184 and carried
		// through x138 into x174. The temporaries x181 and x138 are reused at once, so only the
		// accumulated x174 carries this result forward.
		state.x181 = state.x26 & ~state.x181;
		state.x181 = state.x184 ^ state.x181;
		state.x138 = state.x181 ^ state.x138;
		state.x174 = state.x138 ^ state.x174;
		// x138 is rebuilt as (x26 & ~x4) ^ x66 and reaches x148 through x100. x66 is read here
		// before it is overwritten further down, so moving this group later would change x148.
		state.x138 = state.x26 & ~state.x4;
		state.x138 = state.x66 ^ state.x138;
		state.x100 = state.x138 ^ state.x100;
		state.x148 = state.x100 ^ state.x148;
		// x44 absorbs x26 & ~x50, and x64 then absorbs the new x44, so both fields accumulate this
		// term.
		state.x100 = state.x26 & ~state.x50;
		state.x44 = state.x100 ^ state.x44;
		state.x64 = state.x44 ^ state.x64;
		// x139 is gated by x26 and XORed with x180, and x168 absorbs it before x139 is narrowed by
		// x42 and XORed with x71. x168 has to take the intermediate value, since it is used for
		// x186 just below.
		state.x139 = state.x26 & state.x139;
		state.x139 = state.x180 ^ state.x139;
		state.x168 = state.x139 ^ state.x168;
		state.x139 = state.x42 & state.x139;
		state.x139 = state.x71 ^ state.x139;
		// x186 ends as x168 ^ (x124 | (x127 ^ (x42 & ~(x186 ^ x26)))). In a lane with x186=1 and
		// x26=1 the inner XOR is 0, so that lane reduces to x168 ^ (x124 | (x127 ^ x42)).
		state.x186 = state.x186 ^ state.x26;
		state.x186 = state.x42 & ~state.x186;
		state.x186 = state.x127 ^ state.x186;
		state.x186 = state.x124 | state.x186;
		state.x186 = state.x168 ^ state.x186;
		// XOR chain: x128, x101 and x82 each absorb the previous link, so x5 ends up as x5 ^ x82 ^
		// x101 ^ x128 ^ x122 using their incoming values. The three intermediates are overwritten
		// right below, so x5 is the only lasting result.
		state.x128 = state.x122 ^ state.x128;
		state.x101 = state.x128 ^ state.x101;
		state.x82 = state.x101 ^ state.x82;
		state.x5 = state.x82 ^ state.x5;
		// From here x5, x21 and x37 (with x29 as a further mask) rebuild x82, x101, x128, x122,
		// x168, x127, x71 and x180. x128 = (x21 | x5) & ~x21 reduces to x5 & ~x21.
		state.x82 = state.x21 | state.x5;
		state.x101 = state.x37 | state.x82;
		state.x128 = state.x82 & ~state.x21;
		state.x82 = state.x82 & ~state.x37;
		state.x82 = state.x5 ^ state.x82;
		// With x122 = x5 & x21, x168 becomes (x5 & ~x21) ^ (x37 | x122) and folds into x165. For a
		// lane with x5=1, x21=0 and x37=0: x122=0, x128=1, x168=1, so x165 flips.
		state.x122 = state.x5 & state.x21;
		state.x168 = state.x37 | state.x122;
		state.x168 = state.x128 ^ state.x168;
		state.x165 = state.x168 ^ state.x165;
		state.x128 = state.x37 | state.x122;
		state.x128 = state.x122 ^ state.x128;
		state.x127 = state.x122 & ~state.x37;
		state.x71 = state.x37 | state.x122;
		state.x71 = state.x29 & state.x71;
		state.x180 = state.x122 & ~state.x37;
		state.x180 = state.x122 ^ state.x180;
		state.x180 = state.x29 & ~state.x180;
		// x122 is reused as x154 & ~x5, the lanes where x154 is set and x5 is not. It drives the
		// x49, x44, x100, x138, x66 and x184 terms, each masked by x121 through & ~x121 or | x121.
		state.x122 = state.x154 & ~state.x5;
		state.x49 = state.x122 ^ state.x49;
		state.x49 = state.x121 | state.x49;
		state.x44 = state.x33 & ~state.x122;
		state.x44 = state.x122 ^ state.x44;
		state.x44 = state.x44 & ~state.x121;
		state.x100 = state.x33 & ~state.x122;
		state.x100 = state.x5 ^ state.x100;
		state.x49 = state.x100 ^ state.x49;
		state.x100 = state.x33 & ~state.x122;
		// x138 = x5 | (x154 & ~x5) equals x5 | x154, and that value is folded into x28 before x138
		// is narrowed by x33.
		state.x138 = state.x5 | state.x122;
		state.x66 = state.x138 & ~state.x121;
		state.x28 = state.x138 ^ state.x28;
		state.x181 = state.x138 ^ state.x33;
		state.x138 = state.x33 & state.x138;
		state.x138 = state.x122 ^ state.x138;
		state.x184 = state.x138 & ~state.x121;
		// x144 is reused as x33 & ~x5. x177 becomes x51 | ((x138 ^ x33) ^ (x121 | x144)), and this
		// value is later XORed with the new x91.
		state.x144 = state.x33 & ~state.x5;
		state.x177 = state.x121 | state.x144;
		state.x177 = state.x181 ^ state.x177;
		state.x177 = state.x51 | state.x177;
		// x181 = x5 ^ x21 is the shared term for the x52, x166, x101 and x128 chains that follow;
		// each chain is masked by x29 and then by x84.
		state.x181 = state.x5 ^ state.x21;
		state.x52 = state.x181 & ~state.x37;
		state.x52 = state.x5 ^ state.x52;
		state.x166 = state.x29 & ~state.x181;
		state.x166 = state.x82 ^ state.x166;
		state.x166 = state.x84 & ~state.x166;
		state.x101 = state.x181 ^ state.x101;
		state.x101 = state.x29 & ~state.x101;
		state.x101 = state.x52 ^ state.x101;
		state.x52 = state.x181 & ~state.x37;
		state.x52 = state.x21 ^ state.x52;
		state.x82 = state.x29 & ~state.x52;
		state.x82 = state.x5 ^ state.x82;
		state.x82 = state.x84 & state.x82;
		state.x82 = state.x165 ^ state.x82;
		state.x52 = state.x29 & ~state.x52;
		state.x52 = state.x128 ^ state.x52;
		state.x52 = state.x84 & ~state.x52;
		state.x128 = state.x29 & ~state.x181;
		state.x128 = state.x168 ^ state.x128;
		state.x128 = state.x84 & state.x128;
		state.x128 = state.x101 ^ state.x128;
		// x101 takes x121 | x128 before x128 is narrowed to x128 & x121. Swapping the two lines
		// would make x101 equal to x128 in every lane.
		state.x101 = state.x121 | state.x128;
		state.x128 = state.x128 & state.x121;
		state.x127 = state.x181 ^ state.x127;
		state.x180 = state.x127 ^ state.x180;
		state.x166 = state.x180 ^ state.x166;
		state.x180 = state.x121 | state.x166;
		state.x180 = state.x82 ^ state.x180;
		// x108 accumulates x180, and x180 is then reset to x93 ^ the updated x108. That value is
		// read much later when x162 is rebuilt.
		state.x108 = state.x180 ^ state.x108;
		state.x180 = state.x93 ^ state.x108;
		state.x166 = state.x121 & state.x166;
		state.x166 = state.x82 ^ state.x166;
		// x164 absorbs x166. The next steps read x119, x131, x6, x58 and x173 with their incoming
		// values, each before it is overwritten with a plain x164/x38 combination.
		state.x164 = state.x166 ^ state.x164;
		// x41 accumulates x131 ^ (x164 & x119), using the old x119 and x131. Both are replaced
		// just after, x119 with x164 ^ x38 and x131 with x38 & x164.
		state.x119 = state.x164 & state.x119;
		state.x119 = state.x131 ^ state.x119;
		state.x41 = state.x119 ^ state.x41;
		state.x119 = state.x164 ^ state.x38;
		state.x131 = state.x38 & state.x164;
		// x84 absorbs x173 ^ (x164 & ~x6), and only afterwards are x6 and x173 both set to x38 &
		// ~x164.
		state.x6 = state.x164 & ~state.x6;
		state.x6 = state.x173 ^ state.x6;
		state.x84 = state.x6 ^ state.x84;
		state.x6 = state.x38 & ~state.x164;
		state.x173 = state.x38 & ~state.x164;
		// x31 absorbs x172 ^ (x164 & ~x58). x83 is then rebuilt as ((x83 & ~x164) ^ x172) ^ x154
		// while x172 still holds its incoming value; x172 is reassigned from x7 and x37 later.
		state.x58 = state.x164 & ~state.x58;
		state.x58 = state.x172 ^ state.x58;
		state.x31 = state.x58 ^ state.x31;
		state.x58 = state.x38 & state.x164;
		state.x83 = state.x83 & ~state.x164;
		state.x83 = state.x172 ^ state.x83;
		state.x83 = state.x83 ^ state.x154;
		// x34 accumulates x101 ^ x52 ^ x71 ^ x127 through this chain. The new x34 then gates the
		// updates of x148, x174, x64 and x139.
		state.x71 = state.x127 ^ state.x71;
		state.x52 = state.x71 ^ state.x52;
		state.x101 = state.x52 ^ state.x101;
		state.x34 = state.x101 ^ state.x34;
		// x34 acts as a per-lane selector. x161 gains x68 ^ (x34 & x148), x7 gains x186 ^ (x34 &
		// x174), and x47 gains x74 ^ (x34 & ~x64). In a lane where x34 is 0, the second and third
		// reduce to XOR with x186 and x74 ^ x64 respectively.
		state.x148 = state.x34 & state.x148;
		state.x148 = state.x68 ^ state.x148;
		state.x161 = state.x148 ^ state.x161;
		state.x174 = state.x34 & state.x174;
		state.x174 = state.x186 ^ state.x174;
		state.x7 = state.x174 ^ state.x7;
		state.x64 = state.x34 & ~state.x64;
		state.x64 = state.x74 ^ state.x64;
		state.x47 = state.x64 ^ state.x47;
		// Four fields get the same value x47 & x31. Each is then combined with different terms
		// (x155, x167, x100, x39) further down, so they diverge.
		state.x64 = state.x47 & state.x31;
		state.x74 = state.x47 & state.x31;
		state.x174 = state.x47 & state.x31;
		state.x186 = state.x47 & state.x31;
		// x21 absorbs x1 ^ (x34 & ~x139), and x139 is reset to x84 | the new x21. The old x1 is
		// read here before x1 is reused.
		state.x139 = state.x34 & ~state.x139;
		state.x139 = state.x1 ^ state.x139;
		state.x21 = state.x139 ^ state.x21;
		state.x139 = state.x84 | state.x21;
		// x149 absorbs x52 ^ x128. The run below combines x149 with one incoming field at a time
		// and then with x2, through & ~x2, | x2 or x2 &.
		state.x128 = state.x52 ^ state.x128;
		state.x149 = state.x128 ^ state.x149;
		state.x114 = state.x114 & state.x149;
		state.x114 = state.x171 ^ state.x114;
		state.x60 = state.x60 & state.x149;
		state.x60 = state.x97 ^ state.x60;
		state.x60 = state.x60 & ~state.x2;
		state.x60 = state.x114 ^ state.x60;
		state.x114 = state.x149 & ~state.x81;
		state.x114 = state.x175 ^ state.x114;
		state.x114 = state.x114 | state.x2;
		state.x175 = state.x149 & ~state.x142;
		state.x175 = state.x19 ^ state.x175;
		state.x175 = state.x175 | state.x2;
		state.x94 = state.x149 & ~state.x94;
		state.x94 = state.x142 ^ state.x94;
		state.x94 = state.x2 & state.x94;
		state.x56 = state.x56 & state.x149;
		state.x56 = state.x40 ^ state.x56;
		// x171 is read for the x114 update before it becomes x149 | x171. Reordering these would
		// feed the new x171 into x114.
		state.x171 = state.x149 | state.x171;
		state.x171 = state.x81 ^ state.x171;
		state.x114 = state.x171 ^ state.x114;
		state.x94 = state.x171 ^ state.x94;
		state.x102 = state.x102 ^ state.x149;
		state.x175 = state.x102 ^ state.x175;
		state.x167 = state.x149 & state.x167;
		state.x167 = state.x97 ^ state.x167;
		state.x167 = state.x167 | state.x2;
		state.x167 = state.x56 ^ state.x167;
		state.x56 = state.x19 & ~state.x149;
		state.x56 = state.x2 | state.x56;
		state.x97 = state.x149 & ~state.x97;
		state.x97 = state.x95 ^ state.x97;
		state.x56 = state.x97 ^ state.x56;
		state.x97 = state.x149 & ~state.x24;
		state.x97 = state.x72 ^ state.x97;
		state.x97 = state.x97 & ~state.x2;
		// x19 absorbs x149 after its incoming value was used for x175 and x56, and the updated x19
		// then enters x97.
		state.x19 = state.x19 ^ state.x149;
		state.x97 = state.x19 ^ state.x97;
		state.x136 = state.x149 & ~state.x136;
		state.x136 = state.x158 ^ state.x136;
		state.x136 = state.x2 | state.x136;
		state.x183 = state.x149 & state.x183;
		state.x183 = state.x185 ^ state.x183;
		state.x136 = state.x183 ^ state.x136;
		// x183 and x185 both start as x33 & ~x5. x185 is extended with x122, x121, x95, x51 and
		// x49, while x183 waits until it is XORed with x91.
		state.x183 = state.x33 & ~state.x5;
		state.x185 = state.x33 & ~state.x5;
		state.x185 = state.x122 ^ state.x185;
		state.x185 = state.x185 & ~state.x121;
		// x158 is temporarily x154 | x5 for the three x33-masked terms, then x154 & x5. x95 = x5 &
		// ~x154 marks lanes where only x5 is set.
		state.x158 = state.x154 | state.x5;
		state.x19 = state.x33 & ~state.x158;
		state.x72 = state.x33 & ~state.x158;
		state.x72 = state.x122 ^ state.x72;
		state.x122 = state.x33 & ~state.x158;
		state.x122 = state.x158 ^ state.x122;
		state.x158 = state.x154 & state.x5;
		state.x95 = state.x5 & ~state.x154;
		state.x185 = state.x95 ^ state.x185;
		state.x185 = state.x51 | state.x185;
		state.x185 = state.x49 ^ state.x185;
		state.x49 = state.x33 & ~state.x95;
		state.x49 = state.x95 ^ state.x49;
		state.x49 = state.x121 & ~state.x49;
		state.x49 = state.x144 ^ state.x49;
		state.x49 = state.x51 | state.x49;
		// x144 = x5 & ~x95 simplifies to x5 & x154. For x5=1 and x154=1, x95 is 0, so x144 is 1;
		// for x154=0 it is 0.
		state.x144 = state.x5 & ~state.x95;
		state.x102 = state.x121 | state.x144;
		state.x91 = state.x144 ^ state.x91;
		state.x177 = state.x91 ^ state.x177;
		state.x91 = state.x33 & state.x95;
		state.x91 = state.x95 ^ state.x91;
		state.x171 = state.x91 & state.x121;
		state.x171 = state.x144 ^ state.x171;
		state.x171 = state.x51 | state.x171;
		state.x66 = state.x91 ^ state.x66;
		state.x66 = state.x51 | state.x66;
		state.x144 = state.x121 | state.x91;
		state.x144 = state.x138 ^ state.x144;
		state.x171 = state.x144 ^ state.x171;
		state.x102 = state.x91 ^ state.x102;
		state.x102 = state.x102 & ~state.x51;
		// x91 = x154 ^ x5 is kept through most of the method. It is reused with x33 for x19, x183
		// and x44 and is finally narrowed by x33.
		state.x91 = state.x154 ^ state.x5;
		state.x100 = state.x91 ^ state.x100;
		state.x100 = state.x100 & ~state.x121;
		state.x100 = state.x122 ^ state.x100;
		state.x102 = state.x100 ^ state.x102;
		state.x102 = state.x123 & ~state.x102;
		state.x102 = state.x171 ^ state.x102;
		// x135 absorbs x102, itself x171 ^ (x123 & ~x102). x135 together with x26, x10, x34 and
		// x105 then drives the next network.
		state.x135 = state.x102 ^ state.x135;
		state.x102 = state.x26 & state.x135;
		state.x102 = state.x102 & ~state.x34;
		state.x102 = state.x105 | state.x102;
		// x171 = x10 ^ x135 and x144 = x10 & ~x135 are the base terms. x122 = x171 ^ x26 is kept
		// until it is used with x34 and x97 further on.
		state.x171 = state.x10 ^ state.x135;
		state.x100 = state.x26 & state.x171;
		state.x122 = state.x171 ^ state.x26;
		state.x144 = state.x10 & ~state.x135;
		state.x138 = state.x26 & state.x144;
		state.x138 = state.x10 ^ state.x138;
		state.x81 = state.x138 | state.x34;
		state.x81 = state.x10 ^ state.x81;
		state.x81 = state.x105 | state.x81;
		state.x142 = state.x26 & state.x144;
		state.x128 = state.x34 & ~state.x142;
		state.x128 = state.x10 ^ state.x128;
		state.x52 = state.x34 & ~state.x142;
		state.x52 = state.x171 ^ state.x52;
		state.x142 = state.x34 & state.x142;
		state.x142 = state.x26 ^ state.x142;
		state.x142 = state.x142 & ~state.x105;
		state.x142 = state.x52 ^ state.x142;
		state.x52 = state.x26 & ~state.x144;
		state.x52 = state.x135 ^ state.x52;
		// (x26 & ~x135) ^ x135 equals x26 | x135. For x26=1 and x135=0 the lane is 1, and it is
		// then masked by ~x34.
		state.x1 = state.x26 & ~state.x135;
		state.x1 = state.x135 ^ state.x1;
		state.x148 = state.x1 & ~state.x34;
		state.x148 = state.x26 ^ state.x148;
		state.x148 = state.x105 | state.x148;
		state.x1 = state.x1 & ~state.x34;
		// x37 absorbs x94 ^ (x135 & ~x175). Its incoming value was already used by every earlier
		// x37 term.
		state.x175 = state.x135 & ~state.x175;
		state.x175 = state.x94 ^ state.x175;
		state.x37 = state.x175 ^ state.x37;
		// These derive from the new x37 and x7. For x7=1 and x37=0: x175=1, x94=0, x68=0, x101=0,
		// x71=1 and x127=x172=1, since x68 and x101 both reduce to x37 & ~x7.
		state.x175 = state.x7 ^ state.x37;
		state.x94 = state.x7 & state.x37;
		state.x68 = state.x37 & ~state.x94;
		state.x101 = state.x37 & ~state.x7;
		state.x71 = state.x7 | state.x37;
		state.x127 = state.x71 & ~state.x37;
		state.x172 = state.x7 & ~state.x37;
		// x89 absorbs x114 ^ (x135 & ~x167). x167 is read before it is reassigned to the
		// x135/x10/x26 term below.
		state.x167 = state.x135 & ~state.x167;
		state.x167 = state.x114 ^ state.x167;
		state.x89 = state.x167 ^ state.x89;
		state.x167 = state.x135 & state.x10;
		state.x167 = state.x26 & state.x167;
		state.x167 = state.x144 ^ state.x167;
		state.x167 = state.x34 & state.x167;
		state.x114 = state.x10 | state.x135;
		state.x166 = state.x26 & ~state.x114;
		state.x166 = state.x144 ^ state.x166;
		state.x166 = state.x166 & ~state.x34;
		state.x144 = state.x114 ^ state.x26;
		state.x167 = state.x144 ^ state.x167;
		state.x81 = state.x167 ^ state.x81;
		state.x100 = state.x114 ^ state.x100;
		state.x100 = state.x100 | state.x34;
		state.x100 = state.x138 ^ state.x100;
		// x67 absorbs x136 ^ (x135 & ~x60) using the incoming x60 and x136. Both are rebuilt right
		// after, and x136 then feeds x134.
		state.x60 = state.x135 & ~state.x60;
		state.x60 = state.x136 ^ state.x60;
		state.x67 = state.x60 ^ state.x67;
		state.x60 = state.x26 & ~state.x135;
		state.x60 = state.x34 & ~state.x60;
		state.x136 = state.x26 & state.x135;
		state.x136 = state.x171 ^ state.x136;
		state.x136 = state.x136 | state.x34;
		state.x136 = state.x10 ^ state.x136;
		state.x136 = state.x136 & ~state.x105;
		state.x136 = state.x100 ^ state.x136;
		state.x136 = state.x2 & ~state.x136;
		state.x136 = state.x81 ^ state.x136;
		state.x134 = state.x136 ^ state.x134;
		// x15 absorbs x56 ^ (x135 & ~x97). After that, x97 is reused as x135 & ~x10 for the x56
		// and x1 terms.
		state.x97 = state.x135 & ~state.x97;
		state.x97 = state.x56 ^ state.x97;
		state.x15 = state.x97 ^ state.x15;
		state.x97 = state.x135 & ~state.x10;
		state.x56 = state.x135 & ~state.x97;
		state.x56 = state.x34 & ~state.x56;
		state.x56 = state.x105 | state.x56;
		state.x56 = state.x128 ^ state.x56;
		state.x56 = state.x2 & ~state.x56;
		// x1 is built through x105, x166, x2 and x142 and folded into x39, so x39 accumulates this
		// whole subnetwork.
		state.x1 = state.x97 ^ state.x1;
		state.x1 = state.x105 | state.x1;
		state.x1 = state.x166 ^ state.x1;
		state.x1 = state.x2 & state.x1;
		state.x1 = state.x142 ^ state.x1;
		state.x39 = state.x1 ^ state.x39;
		// x1 is reused as x39 & x31. The next block combines x39, x31, x47 and x89 into x142,
		// x128, x144, x82, x74, x111, x99, x168 and others, each read later under the x63 gate.
		state.x1 = state.x39 & state.x31;
		state.x142 = state.x47 & state.x1;
		state.x142 = state.x39 ^ state.x142;
		state.x142 = state.x89 & ~state.x142;
		state.x166 = state.x47 & state.x1;
		state.x128 = state.x47 & ~state.x39;
		state.x128 = state.x31 ^ state.x128;
		state.x128 = state.x128 | state.x89;
		state.x136 = state.x39 & state.x7;
		state.x81 = state.x7 & ~state.x136;
		state.x186 = state.x39 ^ state.x186;
		state.x100 = state.x47 & ~state.x39;
		state.x171 = state.x39 & ~state.x7;
		// x167 = x31 ^ x39, and x47 & ~x167 is the lane set where x47 is set and x31 equals x39.
		state.x167 = state.x31 ^ state.x39;
		state.x144 = state.x47 & ~state.x167;
		state.x144 = state.x31 ^ state.x144;
		state.x144 = state.x89 & state.x144;
		state.x144 = state.x39 ^ state.x144;
		state.x82 = state.x47 & ~state.x167;
		state.x82 = state.x1 ^ state.x82;
		state.x82 = state.x82 & ~state.x89;
		state.x181 = state.x47 & state.x167;
		state.x168 = state.x47 & state.x167;
		state.x74 = state.x167 ^ state.x74;
		state.x74 = state.x74 & ~state.x89;
		state.x165 = state.x47 & ~state.x167;
		state.x176 = state.x39 & state.x15;
		// x182 starts as x31 | x39, is folded into x100, then becomes (x47 & ~(x31 | x39)) ^ x1.
		state.x182 = state.x31 | state.x39;
		state.x100 = state.x182 ^ state.x100;
		state.x111 = state.x100 | state.x89;
		state.x111 = state.x168 ^ state.x111;
		state.x142 = state.x100 ^ state.x142;
		state.x182 = state.x47 & ~state.x182;
		state.x182 = state.x1 ^ state.x182;
		state.x74 = state.x182 ^ state.x74;
		state.x182 = state.x89 & state.x182;
		state.x1 = state.x7 & ~state.x39;
		state.x100 = state.x31 & ~state.x39;
		state.x181 = state.x100 ^ state.x181;
		state.x128 = state.x181 ^ state.x128;
		state.x181 = state.x100 | state.x89;
		state.x178 = state.x47 & ~state.x100;
		state.x174 = state.x100 ^ state.x174;
		state.x99 = state.x174 & ~state.x89;
		state.x99 = state.x186 ^ state.x99;
		state.x174 = state.x174 & ~state.x89;
		state.x174 = state.x31 ^ state.x174;
		// x100 was x31 & ~x39, so x100 | x39 equals x31 | x39; x163 and x168 then use that union
		// masked by x47.
		state.x100 = state.x100 | state.x39;
		state.x163 = state.x47 & state.x100;
		state.x163 = state.x163 & ~state.x89;
		state.x165 = state.x100 ^ state.x165;
		state.x165 = state.x89 & state.x165;
		state.x165 = state.x168 ^ state.x165;
		state.x168 = state.x47 & state.x100;
		state.x168 = state.x100 ^ state.x168;
		state.x168 = state.x168 & ~state.x89;
		state.x168 = state.x186 ^ state.x168;
		// x186 = x39 | x7 gives x100 = (x39 | x7) & ~x7, which is x39 & ~x7.
		state.x186 = state.x39 | state.x7;
		state.x100 = state.x186 & ~state.x7;
		state.x113 = state.x15 | state.x100;
		state.x155 = state.x39 & ~state.x31;
		state.x166 = state.x155 ^ state.x166;
		state.x182 = state.x166 ^ state.x182;
		state.x166 = state.x166 & ~state.x89;
		state.x166 = state.x39 ^ state.x166;
		state.x178 = state.x155 ^ state.x178;
		state.x181 = state.x178 ^ state.x181;
		state.x178 = state.x47 & state.x155;
		state.x178 = state.x167 ^ state.x178;
		state.x163 = state.x178 ^ state.x163;
		state.x64 = state.x155 ^ state.x64;
		state.x178 = state.x64 & ~state.x89;
		state.x178 = state.x155 ^ state.x178;
		state.x64 = state.x64 & ~state.x89;
		state.x64 = state.x47 ^ state.x64;
		state.x155 = state.x39 ^ state.x7;
		// x60 and x167 are rebuilt from x26, x34, x97, x105 and x122, and x56 takes both before
		// absorbing x33.
		state.x167 = state.x26 & state.x97;
		state.x60 = state.x167 ^ state.x60;
		state.x60 = state.x60 & ~state.x105;
		state.x167 = state.x34 & ~state.x97;
		state.x167 = state.x122 ^ state.x167;
		state.x60 = state.x167 ^ state.x60;
		state.x56 = state.x60 ^ state.x56;
		state.x56 = state.x56 ^ state.x33;
		// x97 becomes x114 ^ (x26 & ~x97). It splits into the x34 & ~x97 path (for x148) and the
		// x34 & x97 path (for x102).
		state.x97 = state.x26 & ~state.x97;
		state.x97 = state.x114 ^ state.x97;
		state.x114 = state.x34 & ~state.x97;
		state.x114 = state.x52 ^ state.x114;
		state.x148 = state.x114 ^ state.x148;
		state.x148 = state.x2 & ~state.x148;
		state.x97 = state.x34 & state.x97;
		state.x97 = state.x138 ^ state.x97;
		state.x102 = state.x97 ^ state.x102;
		state.x148 = state.x102 ^ state.x148;
		// x45 absorbs x148. x148 and x102 then both become x7 & x45 as fresh starting values, and
		// x127 becomes x45 & ~x127.
		state.x45 = state.x148 ^ state.x45;
		state.x148 = state.x7 & state.x45;
		state.x102 = state.x7 & state.x45;
		state.x127 = state.x45 & ~state.x127;
		// x19 and x183 absorb x91, and the chain x184, x44, x49 accumulates. x123 selects the
		// final term for x20.
		state.x19 = state.x91 ^ state.x19;
		state.x184 = state.x19 ^ state.x184;
		state.x183 = state.x91 ^ state.x183;
		state.x44 = state.x183 ^ state.x44;
		state.x49 = state.x44 ^ state.x49;
		state.x44 = state.x33 & ~state.x91;
		state.x44 = state.x154 ^ state.x44;
		state.x44 = state.x44 & ~state.x51;
		state.x44 = state.x72 ^ state.x44;
		state.x44 = state.x123 & ~state.x44;
		state.x44 = state.x49 ^ state.x44;
		state.x20 = state.x44 ^ state.x20;
		// (x4 | x20) & ~x4 equals x20 & ~x4. For x20=1 and x4=0 the lane is 1; for x4=1 it is 0.
		state.x44 = state.x4 | state.x20;
		state.x44 = state.x44 & ~state.x4;
		state.x49 = state.x36 | state.x44;
		state.x49 = state.x4 ^ state.x49;
		// Three fields get the same x36 | x44. x72, x154 and x183 then pick up different terms, so
		// the copies diverge.
		state.x72 = state.x36 | state.x44;
		state.x154 = state.x36 | state.x44;
		state.x183 = state.x36 | state.x44;
		state.x19 = state.x4 & ~state.x20;
		state.x19 = state.x19 & ~state.x36;
		state.x19 = state.x44 ^ state.x19;
		state.x19 = state.x140 & ~state.x19;
		// x44 is reused as x20 & x4, so x97 = x4 & ~x44 is x4 & ~x20. Later x44 is reused again as
		// x20 & ~x4.
		state.x44 = state.x20 & state.x4;
		state.x97 = state.x4 & ~state.x44;
		state.x138 = state.x36 | state.x97;
		state.x138 = state.x44 ^ state.x138;
		state.x44 = state.x20 & ~state.x4;
		state.x72 = state.x44 ^ state.x72;
		state.x72 = state.x140 & ~state.x72;
		state.x114 = state.x44 & ~state.x36;
		state.x114 = state.x140 & ~state.x114;
		state.x44 = state.x44 & ~state.x36;
		state.x44 = state.x97 ^ state.x44;
		state.x72 = state.x44 ^ state.x72;
		state.x114 = state.x44 ^ state.x114;
		state.x44 = state.x140 & state.x20;
		// x97 = x20 ^ x4 feeds x154, x49 and the x140-masked terms, with x12 as a further gate.
		state.x97 = state.x20 ^ state.x4;
		state.x154 = state.x97 ^ state.x154;
		state.x44 = state.x154 ^ state.x44;
		state.x154 = state.x140 & state.x97;
		state.x154 = state.x49 ^ state.x154;
		state.x154 = state.x154 & state.x12;
		state.x49 = state.x36 | state.x97;
		state.x49 = state.x20 ^ state.x49;
		state.x19 = state.x49 ^ state.x19;
		state.x154 = state.x19 ^ state.x154;
		// x19 keeps x124 & ~x154 before x154 loses its x124 lanes. The two lanes sets are disjoint
		// and are recombined with x52 separately.
		state.x19 = state.x124 & ~state.x154;
		state.x154 = state.x154 & ~state.x124;
		state.x49 = state.x36 | state.x97;
		state.x49 = state.x4 ^ state.x49;
		state.x52 = state.x140 & ~state.x49;
		state.x52 = state.x183 ^ state.x52;
		state.x52 = state.x12 & state.x52;
		state.x52 = state.x72 ^ state.x52;
		state.x19 = state.x52 ^ state.x19;
		// x63 absorbs x19. The eight following pairs each gate one field by x63 and then XOR a
		// partner field into it.
		state.x63 = state.x19 ^ state.x63;
		state.x178 = state.x63 & state.x178;
		state.x178 = state.x166 ^ state.x178;
		state.x142 = state.x63 & state.x142;
		state.x142 = state.x181 ^ state.x142;
		state.x99 = state.x63 & ~state.x99;
		state.x99 = state.x168 ^ state.x99;
		state.x174 = state.x63 & ~state.x174;
		state.x174 = state.x163 ^ state.x174;
		state.x82 = state.x63 & ~state.x82;
		state.x82 = state.x74 ^ state.x82;
		state.x111 = state.x63 & state.x111;
		state.x111 = state.x165 ^ state.x111;
		state.x182 = state.x63 & ~state.x182;
		state.x182 = state.x128 ^ state.x182;
		state.x64 = state.x63 & state.x64;
		state.x64 = state.x144 ^ state.x64;
		state.x154 = state.x52 ^ state.x154;
		// x53 absorbs x154 ^ x52, and later it gates the x29 network.
		state.x53 = state.x154 ^ state.x53;
		state.x49 = state.x140 & ~state.x49;
		state.x49 = state.x4 ^ state.x49;
		state.x49 = state.x12 & ~state.x49;
		state.x49 = state.x44 ^ state.x49;
		state.x97 = state.x140 & state.x97;
		state.x97 = state.x138 ^ state.x97;
		state.x97 = state.x12 & state.x97;
		state.x97 = state.x114 ^ state.x97;
		state.x114 = state.x124 & ~state.x97;
		state.x114 = state.x49 ^ state.x114;
		state.x11 = state.x114 ^ state.x11;
		// (x11 & ~x41) ^ x41 equals x11 | x41, and (x11 & x41) ^ x41 is x41 & ~x11. For x11=1 and
		// x41=0 they give 1 and 0.
		state.x114 = state.x11 & ~state.x41;
		state.x114 = state.x41 ^ state.x114;
		state.x138 = state.x11 & state.x41;
		state.x44 = state.x11 & state.x41;
		state.x44 = state.x41 ^ state.x44;
		state.x154 = state.x44 & ~state.x134;
		state.x154 = state.x138 ^ state.x154;
		state.x44 = state.x44 & ~state.x134;
		state.x138 = state.x11 & ~state.x41;
		// x97 becomes x49 ^ (x97 & ~x124) ^ x123. The following lines pair it with x83: x52 and
		// x144 reduce to x97 | x83, and x181 reduces to x83 & x97.
		state.x97 = state.x97 & ~state.x124;
		state.x97 = state.x49 ^ state.x97;
		state.x97 = state.x97 ^ state.x123;
		state.x49 = state.x97 & ~state.x83;
		state.x52 = state.x49 | state.x83;
		state.x144 = state.x97 | state.x83;
		state.x128 = state.x67 | state.x144;
		state.x165 = state.x67 | state.x144;
		state.x74 = state.x97 ^ state.x83;
		state.x163 = state.x83 & state.x97;
		state.x168 = state.x83 & ~state.x97;
		state.x165 = state.x168 ^ state.x165;
		state.x181 = state.x83 & ~state.x168;
		// x125 is folded through x51, x184, x123 and x185, and x132 absorbs the result. x132 then
		// selects among many incoming fields, gated by x30 or x38.
		state.x166 = state.x33 & state.x91;
		state.x166 = state.x158 ^ state.x166;
		state.x125 = state.x166 ^ state.x125;
		state.x125 = state.x125 & ~state.x51;
		state.x125 = state.x184 ^ state.x125;
		state.x125 = state.x123 & state.x125;
		state.x125 = state.x185 ^ state.x125;
		state.x132 = state.x125 ^ state.x132;
		state.x125 = state.x0 ^ state.x132;
		state.x185 = state.x36 | state.x132;
		state.x184 = state.x132 & ~state.x48;
		state.x184 = state.x141 ^ state.x184;
		state.x184 = state.x30 | state.x184;
		state.x166 = state.x104 & ~state.x132;
		state.x166 = state.x187 ^ state.x166;
		state.x166 = state.x30 | state.x166;
		state.x156 = state.x132 & ~state.x156;
		state.x156 = state.x3 ^ state.x156;
		state.x184 = state.x156 ^ state.x184;
		state.x156 = state.x132 & state.x14;
		state.x156 = state.x18 ^ state.x156;
		state.x156 = state.x30 | state.x156;
		state.x156 = state.x125 ^ state.x156;
		state.x141 = state.x132 & ~state.x141;
		state.x141 = state.x48 ^ state.x141;
		state.x141 = state.x30 | state.x141;
		state.x48 = state.x132 & state.x104;
		state.x48 = state.x104 ^ state.x48;
		state.x125 = state.x48 & ~state.x30;
		state.x125 = state.x48 ^ state.x125;
		state.x125 = state.x125 | state.x38;
		// x48 = x132 & ~x93 is the base of x18, x3 and x158, with x36 and x187 as further masks.
		state.x48 = state.x132 & ~state.x93;
		state.x18 = state.x108 & state.x48;
		state.x3 = state.x48 ^ state.x108;
		state.x3 = state.x3 & state.x36;
		state.x3 = state.x3 & ~state.x187;
		state.x158 = state.x48 & state.x36;
		state.x162 = state.x132 & ~state.x162;
		state.x162 = state.x137 ^ state.x162;
		state.x17 = state.x162 ^ state.x17;
		state.x125 = state.x17 ^ state.x125;
		// x112 absorbs x125. x125 is reused as x41 ^ x112, and the block below mixes x11, x41,
		// x112 and x134.
		state.x112 = state.x125 ^ state.x112;
		state.x125 = state.x41 ^ state.x112;
		state.x17 = state.x125 ^ state.x11;
		state.x17 = state.x17 | state.x134;
		state.x162 = state.x11 & ~state.x125;
		state.x137 = state.x11 & ~state.x125;
		state.x137 = state.x125 ^ state.x137;
		state.x137 = state.x137 | state.x134;
		state.x19 = state.x112 & ~state.x41;
		state.x138 = state.x19 ^ state.x138;
		state.x138 = state.x134 & state.x138;
		state.x138 = state.x114 ^ state.x138;
		state.x72 = state.x112 & ~state.x19;
		state.x72 = state.x11 & ~state.x72;
		state.x72 = state.x19 ^ state.x72;
		state.x72 = state.x72 | state.x134;
		state.x183 = state.x11 & state.x19;
		state.x183 = state.x183 & ~state.x134;
		state.x60 = state.x19 & ~state.x134;
		state.x60 = state.x11 ^ state.x60;
		state.x167 = state.x19 ^ state.x11;
		state.x122 = state.x167 | state.x134;
		state.x122 = state.x114 ^ state.x122;
		state.x114 = state.x11 & ~state.x19;
		state.x114 = state.x125 ^ state.x114;
		state.x125 = state.x114 | state.x134;
		state.x114 = state.x114 ^ state.x134;
		// x8 = x41 & ~x112 and x162 = x112 | x8 are shared inputs to x85, x179, x167 and x160,
		// which are rebuilt before x8 and x162 are reused.
		state.x8 = state.x41 & ~state.x112;
		state.x162 = state.x8 ^ state.x162;
		state.x44 = state.x162 ^ state.x44;
		state.x162 = state.x112 | state.x8;
		state.x85 = state.x11 & state.x162;
		state.x85 = state.x8 ^ state.x85;
		state.x179 = state.x134 & state.x162;
		state.x179 = state.x167 ^ state.x179;
		state.x167 = state.x11 & state.x162;
		state.x167 = state.x19 ^ state.x167;
		state.x167 = state.x167 ^ state.x134;
		state.x160 = state.x11 & state.x162;
		state.x160 = state.x112 ^ state.x160;
		state.x160 = state.x160 | state.x134;
		state.x8 = state.x11 & state.x8;
		state.x8 = state.x19 ^ state.x8;
		state.x160 = state.x8 ^ state.x160;
		state.x8 = state.x11 & state.x112;
		state.x72 = state.x8 ^ state.x72;
		state.x8 = state.x11 & state.x112;
		state.x19 = state.x41 & state.x112;
		state.x8 = state.x19 ^ state.x8;
		state.x137 = state.x8 ^ state.x137;
		state.x19 = state.x19 ^ state.x11;
		state.x125 = state.x19 ^ state.x125;
		state.x19 = state.x112 | state.x41;
		state.x19 = state.x11 & ~state.x19;
		state.x19 = state.x162 ^ state.x19;
		state.x19 = state.x19 & ~state.x134;
		state.x19 = state.x85 ^ state.x19;
		// x96 is gated by x132 and masked by ~x30, then waits until it is combined with x130 and
		// x38.
		state.x96 = state.x132 & ~state.x96;
		state.x96 = state.x98 ^ state.x96;
		state.x96 = state.x96 & ~state.x30;
		state.x98 = state.x93 ^ state.x132;
		state.x158 = state.x98 ^ state.x158;
		state.x158 = state.x187 | state.x158;
		// x162 = x93 & x132 here, and the x108/x36 terms below fold through x153, x133 and x150
		// into x3.
		state.x85 = state.x108 & state.x132;
		state.x162 = state.x93 & state.x132;
		state.x85 = state.x162 ^ state.x85;
		state.x85 = state.x36 | state.x85;
		state.x8 = state.x108 & ~state.x162;
		state.x8 = state.x162 ^ state.x8;
		state.x8 = state.x8 & ~state.x187;
		state.x153 = state.x108 & ~state.x162;
		state.x153 = state.x48 ^ state.x153;
		state.x153 = state.x153 & ~state.x36;
		state.x133 = state.x108 & ~state.x162;
		state.x133 = state.x132 ^ state.x133;
		state.x153 = state.x133 ^ state.x153;
		state.x3 = state.x153 ^ state.x3;
		state.x3 = state.x140 | state.x3;
		state.x153 = state.x108 & state.x162;
		state.x153 = state.x48 ^ state.x153;
		state.x153 = state.x153 & ~state.x36;
		state.x133 = state.x132 & ~state.x162;
		state.x133 = state.x108 & ~state.x133;
		state.x150 = state.x108 & state.x162;
		state.x150 = state.x36 | state.x150;
		state.x150 = state.x98 ^ state.x150;
		state.x8 = state.x150 ^ state.x8;
		state.x3 = state.x8 ^ state.x3;
		// x117 absorbs x3. The x117 network below gates many fields by x117 and then by x67 or
		// x161.
		state.x117 = state.x3 ^ state.x117;
		state.x52 = state.x117 & state.x52;
		state.x52 = state.x168 ^ state.x52;
		state.x52 = state.x67 | state.x52;
		state.x3 = state.x117 & ~state.x168;
		state.x3 = state.x168 ^ state.x3;
		state.x8 = state.x67 | state.x3;
		state.x150 = state.x117 & ~state.x168;
		state.x98 = state.x117 & state.x168;
		state.x98 = state.x83 ^ state.x98;
		state.x72 = state.x117 & state.x72;
		state.x72 = state.x125 ^ state.x72;
		state.x125 = state.x117 & state.x97;
		state.x125 = state.x74 ^ state.x125;
		state.x146 = state.x67 | state.x125;
		state.x126 = state.x67 | state.x125;
		state.x65 = state.x117 & state.x74;
		state.x128 = state.x65 ^ state.x128;
		state.x65 = state.x117 & state.x49;
		state.x143 = state.x117 & state.x97;
		state.x143 = state.x143 & ~state.x67;
		state.x143 = state.x98 ^ state.x143;
		state.x17 = state.x117 & ~state.x17;
		state.x17 = state.x60 ^ state.x17;
		state.x17 = state.x161 & state.x17;
		state.x49 = state.x49 ^ state.x117;
		state.x49 = state.x67 | state.x49;
		state.x49 = state.x3 ^ state.x49;
		state.x3 = state.x117 & state.x168;
		state.x3 = state.x168 ^ state.x3;
		state.x3 = state.x3 & ~state.x67;
		state.x60 = state.x67 & ~state.x117;
		state.x168 = state.x117 & state.x168;
		state.x168 = state.x97 ^ state.x168;
		state.x168 = state.x67 | state.x168;
		state.x98 = state.x117 & ~state.x97;
		state.x98 = state.x83 ^ state.x98;
		state.x90 = state.x98 & state.x67;
		state.x90 = state.x125 ^ state.x90;
		state.x126 = state.x98 ^ state.x126;
		state.x163 = state.x117 & state.x163;
		state.x163 = state.x144 ^ state.x163;
		state.x146 = state.x163 ^ state.x146;
		state.x163 = state.x117 & ~state.x83;
		state.x163 = state.x97 ^ state.x163;
		state.x168 = state.x163 ^ state.x168;
		state.x160 = state.x117 & ~state.x160;
		state.x160 = state.x19 ^ state.x160;
		state.x163 = state.x117 & ~state.x97;
		state.x163 = state.x144 ^ state.x163;
		state.x183 = state.x117 & ~state.x183;
		state.x183 = state.x114 ^ state.x183;
		state.x17 = state.x183 ^ state.x17;
		// x14 absorbs x17, which is then reused for an unrelated x117/x74 term.
		state.x14 = state.x17 ^ state.x14;
		state.x17 = state.x117 & ~state.x74;
		state.x17 = state.x181 ^ state.x17;
		state.x17 = state.x67 | state.x17;
		state.x17 = state.x163 ^ state.x17;
		state.x163 = state.x117 & state.x97;
		state.x163 = state.x97 ^ state.x163;
		state.x8 = state.x163 ^ state.x8;
		state.x167 = state.x167 | state.x117;
		state.x167 = state.x19 ^ state.x167;
		state.x137 = state.x117 & ~state.x137;
		state.x137 = state.x138 ^ state.x137;
		state.x137 = state.x137 & state.x161;
		state.x137 = state.x72 ^ state.x137;
		// x105 absorbs x137, whose value depends on x117, x138, x161 and x72.
		state.x105 = state.x137 ^ state.x105;
		state.x44 = state.x117 & state.x44;
		state.x44 = state.x154 ^ state.x44;
		state.x44 = state.x161 & ~state.x44;
		state.x44 = state.x160 ^ state.x44;
		// x44 absorbs x76, and x160 stores its bitwise complement. A lane where x44 is 1 gives 0
		// in x160.
		state.x44 = state.x44 ^ state.x76;
		state.x160 = ~state.x44;
		state.x122 = state.x117 & ~state.x122;
		state.x122 = state.x179 ^ state.x122;
		state.x122 = state.x161 & ~state.x122;
		state.x122 = state.x167 ^ state.x122;
		// x122 absorbs x36 and x167 stores its complement. Later x36 is rebuilt from x99, x133 and
		// x153.
		state.x122 = state.x122 ^ state.x36;
		state.x167 = ~state.x122;
		state.x74 = state.x74 ^ state.x117;
		state.x52 = state.x74 ^ state.x52;
		// x147 and x0 are built from x132 and folded through x141 and x166 into x51.
		state.x147 = state.x132 & state.x147;
		state.x147 = state.x187 ^ state.x147;
		state.x141 = state.x147 ^ state.x141;
		state.x141 = state.x38 | state.x141;
		state.x147 = state.x108 & state.x132;
		state.x147 = state.x132 ^ state.x147;
		state.x147 = state.x147 & ~state.x36;
		state.x147 = state.x93 ^ state.x147;
		state.x147 = state.x187 | state.x147;
		state.x74 = state.x108 & ~state.x132;
		state.x74 = state.x74 & ~state.x36;
		state.x0 = state.x132 & ~state.x0;
		state.x0 = state.x27 ^ state.x0;
		state.x166 = state.x0 ^ state.x166;
		state.x141 = state.x166 ^ state.x141;
		// x51 absorbs x141. x141 and x166 both restart as x51 & ~x56, and only x166 gains x18
		// later.
		state.x51 = state.x141 ^ state.x51;
		state.x141 = state.x51 & ~state.x56;
		state.x166 = state.x51 & ~state.x56;
		state.x73 = state.x132 & ~state.x73;
		state.x73 = state.x104 ^ state.x73;
		state.x73 = state.x73 & ~state.x30;
		state.x130 = state.x132 & ~state.x130;
		state.x130 = state.x57 ^ state.x130;
		state.x96 = state.x130 ^ state.x96;
		state.x96 = state.x96 & ~state.x38;
		state.x96 = state.x184 ^ state.x96;
		// x55 absorbs x96 and acts as selector for x174, x64, x178 and x99. These updates reach
		// x124, x64, x86 and x10.
		state.x55 = state.x96 ^ state.x55;
		state.x174 = state.x55 & ~state.x174;
		state.x174 = state.x182 ^ state.x174;
		// x124 absorbs x174 and x174 becomes its complement; the same pattern is used for x64/x82
		// and x86/x178.
		state.x124 = state.x174 ^ state.x124;
		state.x174 = ~state.x124;
		state.x64 = state.x55 & state.x64;
		state.x64 = state.x82 ^ state.x64;
		state.x64 = state.x64 ^ state.x187;
		state.x82 = ~state.x64;
		state.x178 = state.x55 & ~state.x178;
		state.x178 = state.x111 ^ state.x178;
		state.x86 = state.x178 ^ state.x86;
		state.x178 = ~state.x86;
		state.x99 = state.x55 & state.x99;
		state.x99 = state.x142 ^ state.x99;
		state.x10 = state.x99 ^ state.x10;
		// x99 is first x132 ^ x108 folded into x85, then is reused as x93 | x132 for the x142/x162
		// terms.
		state.x99 = state.x132 ^ state.x108;
		state.x85 = state.x99 ^ state.x85;
		state.x99 = state.x93 | state.x132;
		state.x142 = state.x108 & ~state.x99;
		state.x142 = state.x162 ^ state.x142;
		state.x162 = state.x108 & state.x99;
		state.x162 = state.x99 ^ state.x162;
		state.x162 = state.x36 | state.x162;
		state.x162 = state.x142 ^ state.x162;
		state.x18 = state.x99 ^ state.x18;
		state.x18 = state.x18 & ~state.x187;
		state.x18 = state.x162 ^ state.x18;
		state.x162 = state.x108 & ~state.x99;
		state.x162 = state.x93 ^ state.x162;
		state.x162 = state.x162 & ~state.x36;
		state.x162 = state.x180 ^ state.x162;
		state.x158 = state.x162 ^ state.x158;
		state.x162 = state.x108 & ~state.x99;
		state.x162 = state.x48 ^ state.x162;
		state.x162 = state.x162 & state.x36;
		state.x162 = state.x93 ^ state.x162;
		state.x147 = state.x162 ^ state.x147;
		state.x147 = state.x147 | state.x140;
		state.x147 = state.x18 ^ state.x147;
		// x5 absorbs x147. The block below combines x5 with x84, x56, x51 and x21 into many fields
		// read by the x29 network.
		state.x5 = state.x147 ^ state.x5;
		state.x147 = state.x5 & ~state.x84;
		state.x18 = state.x5 & ~state.x56;
		// x18 = x5 & ~x56 so x5 & ~x18 reduces to x5 & x56. x162 is x51 & ~(x5 & x56): for
		// x5=x56=1 the lane is 0.
		state.x162 = state.x5 & ~state.x18;
		state.x162 = state.x51 & ~state.x162;
		state.x166 = state.x18 ^ state.x166;
		state.x48 = state.x18 ^ state.x51;
		state.x180 = state.x51 & state.x18;
		state.x142 = state.x51 & state.x18;
		state.x111 = state.x5 & ~state.x84;
		state.x111 = state.x21 ^ state.x111;
		state.x182 = state.x5 & ~state.x21;
		state.x96 = state.x5 ^ state.x21;
		state.x184 = state.x84 | state.x96;
		state.x130 = state.x96 & ~state.x84;
		state.x57 = state.x84 | state.x96;
		state.x104 = state.x96 & ~state.x84;
		state.x0 = state.x51 & state.x5;
		state.x179 = state.x51 & ~state.x5;
		state.x154 = state.x84 | state.x5;
		state.x154 = state.x96 ^ state.x154;
		// x96 is x21 | x5 for x137, then narrowed to x5 & ~x21 for x72 and the x137 update.
		state.x96 = state.x21 | state.x5;
		state.x137 = state.x84 | state.x96;
		state.x96 = state.x96 & ~state.x21;
		state.x72 = state.x84 | state.x96;
		state.x137 = state.x96 ^ state.x137;
		state.x96 = state.x51 & state.x5;
		state.x138 = state.x51 & ~state.x5;
		state.x19 = state.x56 | state.x5;
		state.x163 = state.x19 ^ state.x51;
		state.x181 = state.x51 & ~state.x19;
		state.x181 = state.x56 ^ state.x181;
		state.x183 = state.x51 & ~state.x19;
		state.x141 = state.x19 ^ state.x141;
		state.x141 = state.x97 & ~state.x141;
		state.x19 = state.x51 & ~state.x5;
		state.x19 = state.x18 ^ state.x19;
		// x114 = x5 & x21 makes x144 = x21 & ~x5. Later x114 is reused as x56 & ~x5.
		state.x114 = state.x5 & state.x21;
		state.x144 = state.x21 & ~state.x114;
		state.x184 = state.x144 ^ state.x184;
		state.x104 = state.x144 ^ state.x104;
		state.x98 = state.x84 | state.x144;
		state.x98 = state.x144 ^ state.x98;
		state.x139 = state.x114 ^ state.x139;
		state.x114 = state.x56 & ~state.x5;
		state.x144 = state.x51 & ~state.x114;
		state.x162 = state.x114 ^ state.x162;
		state.x96 = state.x114 ^ state.x96;
		state.x142 = state.x114 ^ state.x142;
		state.x125 = state.x114 | state.x5;
		state.x180 = state.x125 ^ state.x180;
		state.x144 = state.x125 ^ state.x144;
		state.x144 = state.x97 & state.x144;
		state.x125 = state.x51 & ~state.x114;
		state.x125 = state.x114 ^ state.x125;
		state.x70 = state.x51 & state.x114;
		state.x70 = state.x18 ^ state.x70;
		state.x138 = state.x114 ^ state.x138;
		state.x157 = state.x114 ^ state.x51;
		state.x88 = state.x51 & state.x5;
		state.x88 = state.x56 ^ state.x88;
		state.x87 = state.x56 ^ state.x5;
		state.x43 = state.x51 & state.x87;
		state.x43 = state.x56 ^ state.x43;
		state.x92 = state.x87 ^ state.x51;
		state.x179 = state.x87 ^ state.x179;
		state.x87 = state.x21 & ~state.x5;
		state.x147 = state.x87 ^ state.x147;
		state.x69 = state.x5 ^ state.x84;
		// x99 held x93 | x132, so x99 & ~x132 equals x93 & ~x132. This feeds the rebuilt x36.
		state.x99 = state.x99 & ~state.x132;
		state.x36 = state.x36 | state.x99;
		state.x36 = state.x133 ^ state.x36;
		state.x36 = state.x36 & ~state.x187;
		state.x133 = state.x108 & ~state.x132;
		state.x133 = state.x132 ^ state.x133;
		state.x153 = state.x133 ^ state.x153;
		state.x36 = state.x153 ^ state.x36;
		state.x36 = state.x36 & ~state.x140;
		state.x36 = state.x158 ^ state.x36;
		// x115 absorbs x36. The next lines pair x89 with x115, and x35 is gated by x112 and x134.
		state.x115 = state.x36 ^ state.x115;
		state.x36 = state.x89 & ~state.x115;
		state.x158 = state.x89 ^ state.x115;
		state.x153 = state.x115 | state.x89;
		state.x133 = state.x89 & ~state.x115;
		state.x118 = state.x115 | state.x89;
		state.x109 = state.x89 & ~state.x115;
		state.x35 = state.x89 & ~state.x115;
		state.x35 = state.x89 ^ state.x35;
		state.x35 = state.x35 & state.x112;
		state.x35 = state.x134 & ~state.x35;
		// x78 becomes x27 ^ (x132 & ~x78) and, through x73, x38 and x156, is folded into x29.
		state.x78 = state.x132 & ~state.x78;
		state.x78 = state.x27 ^ state.x78;
		state.x73 = state.x78 ^ state.x73;
		state.x73 = state.x73 | state.x38;
		state.x73 = state.x156 ^ state.x73;
		// x29 absorbs x73. The network below combines it with x71, x37, x45, x53 and x7 into x148,
		// x110, x78, x27, x151, x172 and others.
		state.x29 = state.x73 ^ state.x29;
		state.x73 = state.x71 & ~state.x29;
		state.x73 = state.x37 ^ state.x73;
		state.x73 = state.x45 | state.x73;
		state.x156 = state.x172 & ~state.x29;
		state.x156 = state.x172 ^ state.x156;
		state.x78 = state.x156 & ~state.x45;
		state.x182 = state.x182 & state.x29;
		state.x182 = state.x98 ^ state.x182;
		state.x182 = state.x37 & state.x182;
		state.x27 = state.x29 | state.x71;
		state.x27 = state.x7 ^ state.x27;
		state.x27 = state.x45 & ~state.x27;
		state.x130 = state.x29 & ~state.x130;
		state.x130 = state.x137 ^ state.x130;
		state.x137 = state.x101 & ~state.x29;
		state.x151 = state.x29 | state.x37;
		state.x151 = state.x37 ^ state.x151;
		state.x78 = state.x151 ^ state.x78;
		state.x148 = state.x151 ^ state.x148;
		state.x148 = state.x53 & ~state.x148;
		state.x148 = state.x78 ^ state.x148;
		state.x151 = state.x151 & ~state.x45;
		state.x78 = state.x29 | state.x7;
		state.x110 = state.x45 & ~state.x78;
		state.x110 = state.x101 ^ state.x110;
		state.x110 = state.x53 & state.x110;
		state.x13 = state.x45 & ~state.x78;
		state.x13 = state.x137 ^ state.x13;
		state.x110 = state.x13 ^ state.x110;
		state.x78 = state.x45 & ~state.x78;
		state.x78 = state.x37 ^ state.x78;
		state.x78 = state.x53 & ~state.x78;
		state.x68 = state.x29 | state.x68;
		state.x68 = state.x71 ^ state.x68;
		state.x127 = state.x68 ^ state.x127;
		state.x78 = state.x127 ^ state.x78;
		// x127 = x175 ^ x29 uses x175 as set from x7 ^ x37. x175 is redefined as x71 ^ (x29 |
		// x175) only afterwards.
		state.x127 = state.x175 ^ state.x29;
		state.x151 = state.x127 ^ state.x151;
		state.x184 = state.x184 & ~state.x29;
		state.x184 = state.x98 ^ state.x184;
		state.x184 = state.x37 & ~state.x184;
		state.x98 = state.x94 & ~state.x29;
		state.x98 = state.x172 ^ state.x98;
		state.x102 = state.x98 ^ state.x102;
		state.x102 = state.x53 & state.x102;
		state.x73 = state.x98 ^ state.x73;
		state.x94 = state.x94 & ~state.x29;
		state.x94 = state.x45 & ~state.x94;
		state.x94 = state.x127 ^ state.x94;
		state.x111 = state.x29 & state.x111;
		state.x111 = state.x69 ^ state.x111;
		state.x69 = state.x45 | state.x29;
		state.x102 = state.x69 ^ state.x102;
		state.x57 = state.x29 | state.x57;
		state.x57 = state.x87 ^ state.x57;
		state.x57 = state.x37 & state.x57;
		state.x57 = state.x111 ^ state.x57;
		state.x87 = state.x29 & state.x87;
		state.x87 = state.x72 ^ state.x87;
		state.x87 = state.x37 & ~state.x87;
		state.x87 = state.x130 ^ state.x87;
		state.x130 = state.x172 & ~state.x29;
		state.x130 = state.x175 ^ state.x130;
		state.x130 = state.x130 & ~state.x45;
		state.x130 = state.x156 ^ state.x130;
		state.x130 = state.x53 & ~state.x130;
		state.x147 = state.x29 & state.x147;
		state.x147 = state.x154 ^ state.x147;
		state.x184 = state.x147 ^ state.x184;
		state.x104 = state.x29 & ~state.x104;
		state.x104 = state.x139 ^ state.x104;
		state.x182 = state.x104 ^ state.x182;
		state.x104 = state.x71 & ~state.x29;
		state.x104 = state.x101 ^ state.x104;
		state.x104 = state.x104 & ~state.x45;
		state.x104 = state.x127 ^ state.x104;
		state.x130 = state.x104 ^ state.x130;
		state.x175 = state.x29 | state.x175;
		state.x175 = state.x71 ^ state.x175;
		state.x27 = state.x175 ^ state.x27;
		state.x27 = state.x53 & ~state.x27;
		state.x27 = state.x151 ^ state.x27;
		state.x151 = state.x7 & ~state.x29;
		state.x151 = state.x7 ^ state.x151;
		state.x151 = state.x151 & ~state.x45;
		state.x151 = state.x29 ^ state.x151;
		state.x151 = state.x53 & state.x151;
		state.x151 = state.x73 ^ state.x151;
		state.x172 = state.x172 & ~state.x29;
		state.x172 = state.x172 & state.x45;
		state.x172 = state.x53 & ~state.x172;
		state.x172 = state.x94 ^ state.x172;
		// x94 is reused as x108 & x93 & ~x132. It is folded into both x185 and x74, and these
		// combine into x23.
		state.x94 = state.x93 & ~state.x132;
		state.x94 = state.x108 & state.x94;
		state.x185 = state.x94 ^ state.x185;
		state.x185 = state.x187 | state.x185;
		state.x185 = state.x99 ^ state.x185;
		state.x185 = state.x185 & ~state.x140;
		state.x74 = state.x94 ^ state.x74;
		state.x74 = state.x187 | state.x74;
		state.x74 = state.x85 ^ state.x74;
		state.x185 = state.x74 ^ state.x185;
		// x23 absorbs x185 ^ x74, which both depend on x187 and x140 masking.
		state.x23 = state.x185 ^ state.x23;
		// x91 is narrowed by x33 as the last step; its previous value was used by every earlier
		// x91 term.
		state.x91 = state.x33 & ~state.x91;
	}

}
