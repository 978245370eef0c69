package unnamed;

/**
 * A Bitslice Transformation.
 */
final class BitsliceTransform implements BlockTransform {

	// The state that will go through the transformation.
	private BitsliceState s;

	/**
	 * Keeps the caller's reference and does not copy it, so every call to process changes that
	 * same state object. A null state is accepted here and only fails on the first field access in
	 * process.
	 */
	BitsliceTransform(BitsliceState state) {
		this.s = state;
	}

	/**
	 * Mixes the bitsliced words of the state with a fixed sequence of boolean
	 * operations. Only the state is read and written; the buffers are not used.
	 */
	@Override
	public final void process(byte[] in, byte[] out) {

		// Only &, |, ^ and ~ are used in this method, with no shifts, so each bit position is
		// computed on its own. Bit i of every result depends only on bit i of the operands, which
		// is what lets one word carry many independent lanes. Example: 0b1100 & ~0b1010 gives
		// 0b0100, clearing the lanes where slice34 is set.
		s.slice67 = s.slice67 & ~s.slice34;
		// Here slice67 is chained through four operations before it is first used as an input in
		// the slice64 update below. Those partial values are not read anywhere else.
		s.slice67 = s.slice139 ^ s.slice67;
		s.slice67 = s.slice105 | s.slice67;
		s.slice67 = s.slice69 ^ s.slice67;
		// This folds the chain into slice64, and slice45 then takes the updated slice64. Each XOR
		// into an existing field keeps its previous contents as one operand.
		s.slice64 = s.slice67 ^ s.slice64;
		s.slice45 = s.slice64 ^ s.slice45;

		// Here slice2 is read before the slice2 update further down assigns a new value to it.
		// Moving this block below that point would feed it the new slice2.
		s.slice114 = s.slice2 | s.slice114;
		s.slice114 = s.slice94 ^ s.slice114;
		s.slice114 = s.slice114 | s.slice34;
		s.slice114 = s.slice152 ^ s.slice114;
		// The slice96 written by the three steps below is folded into slice43 just after them.
		// After that, slice96 is overwritten by slice62 & slice78 as an unrelated temporary.
		s.slice96 = s.slice114 ^ s.slice96;
		s.slice96 = s.slice10 & s.slice96;

		s.slice96 = s.slice141 ^ s.slice96;
		s.slice43 = s.slice96 ^ s.slice43;
		s.slice78 = s.slice116 ^ s.slice78;
		s.slice30 = s.slice78 ^ s.slice30;
		// The two statements just above have already consumed the previous slice78. From here on,
		// slice78 holds slice30 & slice0, and the reads below, up to its reuse, see this new value.
		s.slice78 = s.slice30 & s.slice0;
		s.slice116 = s.slice62 & ~s.slice78;

		// The two steps below compute the same expression from operands that have not changed.
		// slice96 and slice141 therefore start out equal, before slice141 is reduced right after.
		s.slice96 = s.slice62 & s.slice78;
		s.slice141 = s.slice62 & s.slice78;
		s.slice141 = s.slice54 & ~s.slice141;

		s.slice114 = s.slice54 & s.slice78;

		// Here slice152 becomes slice0 & ~slice78. The slice94, slice64 and slice67 steps below all
		// read it unchanged, so they start from the same value. The next slice152 update must stay
		// after them, because it overwrites slice152.
		s.slice152 = s.slice0 & ~s.slice78;
		s.slice94 = s.slice62 & ~s.slice152;
		s.slice64 = s.slice62 & ~s.slice152;
		s.slice64 = s.slice30 ^ s.slice64;
		s.slice67 = s.slice62 & ~s.slice152;
		s.slice67 = s.slice78 ^ s.slice67;
		s.slice67 = s.slice67 | s.slice54;

		s.slice152 = s.slice62 & ~s.slice152;
		// The slice69 value built by the three steps below is consumed only by slice139 = slice69 ^
		// slice139. The slice69 step right after it then reuses slice69 for a fresh chain.
		s.slice69 = s.slice30 | s.slice160;
		s.slice69 = s.slice163 ^ s.slice69;
		s.slice69 = s.slice69 ^ s.slice38;
		// The chain for slice139 must read slice108 before the later slice108 updates overwrite it.
		s.slice139 = s.slice108 & ~s.slice30;
		s.slice139 = s.slice139 & s.slice38;
		s.slice139 = s.slice163 ^ s.slice139;
		s.slice139 = s.slice139 & ~s.slice6;
		s.slice139 = s.slice69 ^ s.slice139;
		s.slice69 = s.slice160 & ~s.slice30;
		s.slice69 = s.slice59 ^ s.slice69;
		s.slice69 = s.slice69 & s.slice38;
		// Here slice97 holds slice30 | slice0 until slice97 = slice116 ^ slice54 below replaces it.
		// The statements in between rely on that value.
		s.slice97 = s.slice30 | s.slice0;
		s.slice87 = s.slice62 & ~s.slice97;
		s.slice87 = s.slice97 ^ s.slice87;
		s.slice87 = s.slice54 & ~s.slice87;
		s.slice111 = s.slice62 & s.slice97;
		s.slice111 = s.slice30 ^ s.slice111;
		s.slice114 = s.slice111 ^ s.slice114;
		s.slice114 = s.slice38 | s.slice114;
		s.slice111 = s.slice54 & s.slice111;
		s.slice162 = s.slice97 | s.slice54;
		// This reads the slice116 written by slice62 & ~slice78 above, before slice116 = slice62 &
		// slice18 further down starts a new chain in slice116.
		s.slice116 = s.slice97 ^ s.slice116;
		s.slice97 = s.slice116 ^ s.slice54;
		// Here slice18 holds slice30 & ~slice0. It is read by the next slice152, slice130 (twice),
		// slice96 and slice116 steps before slice18 = slice62 & slice18 further down rewrites it.
		s.slice18 = s.slice30 & ~s.slice0;
		s.slice152 = s.slice18 ^ s.slice152;
		s.slice152 = s.slice152 & ~s.slice54;

		s.slice152 = s.slice153 ^ s.slice152;
		s.slice130 = s.slice18 ^ s.slice62;
		s.slice111 = s.slice130 ^ s.slice111;
		s.slice130 = s.slice18 & ~s.slice54;
		s.slice130 = s.slice116 ^ s.slice130;

		s.slice130 = s.slice38 | s.slice130;
		s.slice96 = s.slice18 ^ s.slice96;
		s.slice116 = s.slice62 & s.slice18;
		s.slice116 = s.slice78 ^ s.slice116;
		s.slice116 = s.slice54 & ~s.slice116;
		s.slice116 = s.slice96 ^ s.slice116;
		s.slice116 = s.slice116 & ~s.slice38;
		s.slice116 = s.slice97 ^ s.slice116;
		s.slice18 = s.slice62 & s.slice18;
		// By this line, slice97 has already been used by the last slice116 step above, so it is
		// redefined as slice30 ^ slice0 for the slice18, slice96 and slice99 steps below.
		s.slice97 = s.slice30 ^ s.slice0;
		s.slice18 = s.slice97 ^ s.slice18;
		s.slice67 = s.slice18 ^ s.slice67;
		s.slice67 = s.slice67 & ~s.slice38;
		s.slice96 = s.slice62 & s.slice97;
		s.slice96 = s.slice78 ^ s.slice96;
		s.slice99 = s.slice62 & ~s.slice97;
		s.slice99 = s.slice78 ^ s.slice99;
		// slice78 is reused again as a scratch value. Its previous contents were last read by the
		// slice99 step just above.
		s.slice78 = s.slice60 & ~s.slice30;
		s.slice78 = s.slice60 ^ s.slice78;
		s.slice78 = s.slice78 & s.slice38;
		s.slice78 = s.slice30 ^ s.slice78;
		s.slice78 = s.slice78 & ~s.slice6;
		s.slice78 = s.slice30 ^ s.slice78;
		s.slice78 = s.slice14 & ~s.slice78;
		// Here slice147 holds slice0 & ~slice30. The first three slice99 steps below read it
		// unchanged, so the two slice99 = slice62 & slice147 steps produce equal values.
		s.slice147 = s.slice0 & ~s.slice30;
		s.slice144 = s.slice62 & s.slice147;
		s.slice66 = s.slice54 & ~s.slice144;
		s.slice66 = s.slice64 ^ s.slice66;
		s.slice66 = s.slice38 | s.slice66;
		s.slice66 = s.slice111 ^ s.slice66;

		s.slice144 = s.slice54 & s.slice144;
		s.slice144 = s.slice99 ^ s.slice144;
		s.slice99 = s.slice62 & s.slice147;
		s.slice99 = s.slice97 ^ s.slice99;
		s.slice141 = s.slice99 ^ s.slice141;
		s.slice141 = s.slice38 | s.slice141;
		s.slice99 = s.slice62 & s.slice147;
		s.slice99 = s.slice147 ^ s.slice99;
		s.slice99 = s.slice54 & s.slice99;

		s.slice99 = s.slice18 ^ s.slice99;
		s.slice130 = s.slice99 ^ s.slice130;

		// slice46 acts as a per-lane selector here. Where its bit is 0, slice130 clears and slice66
		// passes through unchanged in the slice130 = slice66 ^ slice130 step below.
		s.slice130 = s.slice46 & s.slice130;
		s.slice130 = s.slice66 ^ s.slice130;
		// The new slice121 feeds the next three steps and many later ones, including the slice95
		// and slice145 masks and the later slice27 block. All must see the value from this line.
		s.slice121 = s.slice130 ^ s.slice121;
		s.slice161 = s.slice121 | s.slice161;
		// This clears from slice76 the lanes set in the updated slice121. The slice76 update
		// further down later XORs this slice76 with another value.
		s.slice76 = s.slice76 & ~s.slice121;
		s.slice130 = s.slice121 | s.slice157;
		s.slice66 = s.slice54 & s.slice147;
		s.slice66 = s.slice153 ^ s.slice66;
		s.slice66 = s.slice66 & ~s.slice38;
		s.slice66 = s.slice144 ^ s.slice66;
		s.slice66 = s.slice46 & ~s.slice66;

		s.slice66 = s.slice116 ^ s.slice66;
		// After this line, slice9 keeps its new value for the rest of the method. Every later read
		// of slice9 depends on it.
		s.slice9 = s.slice66 ^ s.slice9;
		s.slice66 = s.slice9 & s.slice134;
		// The next two statements both compute slice66 & ~slice115 from the same operands, so
		// slice116 and slice144 start equal.
		s.slice116 = s.slice66 & ~s.slice115;
		s.slice144 = s.slice66 & ~s.slice115;
		s.slice137 = s.slice66 ^ s.slice137;
		s.slice66 = s.slice9 & ~s.slice134;
		s.slice153 = s.slice66 & ~s.slice115;
		s.slice153 = s.slice66 ^ s.slice153;
		s.slice99 = s.slice66 ^ s.slice115;
		s.slice18 = s.slice89 & ~s.slice99;
		s.slice97 = s.slice89 & s.slice99;
		s.slice97 = s.slice137 ^ s.slice97;
		s.slice66 = s.slice66 & s.slice89;
		s.slice66 = s.slice153 ^ s.slice66;
		// Here slice153 holds slice134 ^ slice9. It is read up to slice151 = slice153 ^ slice151
		// before slice153 = slice3 & ~slice147 further down overwrites it.
		s.slice153 = s.slice134 ^ s.slice9;
		s.slice137 = s.slice153 & ~s.slice89;
		s.slice151 = s.slice153 ^ s.slice151;
		s.slice111 = s.slice89 & s.slice151;
		s.slice64 = s.slice89 & ~s.slice151;
		s.slice64 = s.slice9 ^ s.slice64;
		s.slice74 = s.slice134 | s.slice9;

		s.slice124 = s.slice74 & ~s.slice9;
		s.slice143 = s.slice89 | s.slice124;
		s.slice143 = s.slice99 ^ s.slice143;
		// The old slice164 is folded in here. Both slice164 & slice89 steps below read this value.
		s.slice164 = s.slice124 ^ s.slice164;
		s.slice124 = s.slice164 & s.slice89;

		s.slice124 = s.slice9 ^ s.slice124;
		s.slice164 = s.slice164 & s.slice89;
		s.slice116 = s.slice74 ^ s.slice116;
		s.slice164 = s.slice116 ^ s.slice164;
		s.slice86 = s.slice74 ^ s.slice86;

		s.slice86 = s.slice86 & ~s.slice89;
		s.slice116 = s.slice9 & ~s.slice115;
		s.slice116 = s.slice134 ^ s.slice116;
		s.slice116 = s.slice116 & ~s.slice89;
		s.slice116 = s.slice151 ^ s.slice116;

		s.slice151 = s.slice134 & ~s.slice9;
		s.slice144 = s.slice151 ^ s.slice144;
		s.slice18 = s.slice144 ^ s.slice18;
		s.slice144 = s.slice151 & ~s.slice115;
		s.slice144 = s.slice74 ^ s.slice144;
		s.slice111 = s.slice144 ^ s.slice111;

		s.slice137 = s.slice144 ^ s.slice137;
		s.slice151 = s.slice151 & ~s.slice115;
		s.slice151 = s.slice9 ^ s.slice151;
		s.slice158 = s.slice151 ^ s.slice158;
		// Here slice151 is redefined after the slice158 step above has consumed its previous value.
		// From this line on, slice151 is a new chain ending at the slice153 ^ slice151 step below.
		s.slice151 = s.slice9 ^ s.slice115;
		s.slice151 = s.slice89 | s.slice151;

		s.slice151 = s.slice153 ^ s.slice151;
		s.slice94 = s.slice147 ^ s.slice94;
		s.slice94 = s.slice54 & s.slice94;
		s.slice94 = s.slice96 ^ s.slice94;
		s.slice67 = s.slice94 ^ s.slice67;
		// Here slice126 is read before the slice126 step below reuses it as a scratch value.
		s.slice94 = s.slice126 ^ s.slice30;
		s.slice94 = s.slice94 & ~s.slice38;
		s.slice94 = s.slice126 ^ s.slice94;
		s.slice94 = s.slice6 | s.slice94;
		s.slice126 = s.slice60 & ~s.slice30;
		s.slice65 = s.slice126 ^ s.slice65;
		s.slice65 = s.slice6 | s.slice65;
		s.slice96 = s.slice126 & s.slice38;
		s.slice96 = s.slice163 ^ s.slice96;
		s.slice96 = s.slice6 | s.slice96;
		s.slice96 = s.slice126 ^ s.slice96;
		s.slice96 = s.slice14 & s.slice96;

		s.slice96 = s.slice139 ^ s.slice96;
		// This slice96 is used as a lane mask down to slice86 = slice96 | slice86. The statements
		// below combine other values with it through & ~slice96 or | slice96.
		s.slice96 = s.slice96 ^ s.slice33;
		s.slice164 = s.slice164 & ~s.slice96;
		s.slice164 = s.slice137 ^ s.slice164;
		// The statements below repeatedly derive new values from slice96, slice41, slice57 and
		// slice3. slice137 is reassigned in the first, third and sixth of them, and each reader
		// takes the most recent assignment.
		s.slice137 = s.slice96 & ~s.slice41;
		s.slice139 = s.slice57 & s.slice137;
		s.slice137 = s.slice137 ^ s.slice57;
		s.slice13 = s.slice137 ^ s.slice13;
		s.slice158 = s.slice158 | s.slice96;
		s.slice137 = s.slice41 | s.slice96;
		s.slice126 = s.slice57 & ~s.slice137;
		s.slice126 = s.slice96 ^ s.slice126;
		s.slice126 = s.slice126 & s.slice3;
		s.slice163 = s.slice57 & s.slice137;
		s.slice147 = s.slice57 & ~s.slice137;
		s.slice153 = s.slice3 & ~s.slice147;

		s.slice153 = s.slice128 ^ s.slice153;
		s.slice128 = s.slice137 & ~s.slice96;
		s.slice144 = s.slice137 ^ s.slice57;
		s.slice74 = s.slice3 | s.slice144;
		s.slice131 = s.slice137 ^ s.slice131;
		s.slice126 = s.slice131 ^ s.slice126;
		s.slice131 = s.slice96 & s.slice41;
		s.slice99 = s.slice3 | s.slice131;

		// As an example of the chained XORs, with slice131 = 0b0101, slice57 = 0b0011 and slice3 =
		// 0b1111, slice100 ends as 0b1001.
		s.slice100 = s.slice131 ^ s.slice57;
		s.slice100 = s.slice100 ^ s.slice3;
		s.slice138 = s.slice96 & ~s.slice131;
		s.slice139 = s.slice138 ^ s.slice139;
		s.slice72 = s.slice138 ^ s.slice72;
		s.slice72 = s.slice3 | s.slice72;
		s.slice72 = s.slice57 ^ s.slice72;
		s.slice150 = s.slice138 ^ s.slice150;

		s.slice138 = s.slice3 & ~s.slice150;
		s.slice106 = s.slice41 ^ s.slice96;
		s.slice163 = s.slice106 ^ s.slice163;
		s.slice163 = s.slice3 | s.slice163;
		s.slice155 = s.slice57 & s.slice106;
		s.slice155 = s.slice131 ^ s.slice155;
		s.slice155 = s.slice155 & ~s.slice3;

		s.slice155 = s.slice150 ^ s.slice155;
		s.slice150 = s.slice57 & s.slice106;
		s.slice150 = s.slice128 ^ s.slice150;
		s.slice150 = s.slice3 & ~s.slice150;
		s.slice106 = s.slice57 & ~s.slice106;
		s.slice106 = s.slice137 ^ s.slice106;
		s.slice106 = s.slice3 | s.slice106;
		s.slice106 = s.slice147 ^ s.slice106;
		s.slice79 = s.slice96 ^ s.slice79;
		s.slice163 = s.slice79 ^ s.slice163;
		s.slice127 = s.slice79 ^ s.slice127;
		s.slice124 = s.slice96 | s.slice124;
		s.slice124 = s.slice66 ^ s.slice124;
		s.slice66 = s.slice3 & ~s.slice96;

		s.slice66 = s.slice139 ^ s.slice66;
		s.slice18 = s.slice18 & ~s.slice96;
		s.slice18 = s.slice97 ^ s.slice18;
		s.slice64 = s.slice64 & ~s.slice96;
		s.slice64 = s.slice151 ^ s.slice64;
		s.slice151 = s.slice57 & ~s.slice96;
		s.slice151 = s.slice96 ^ s.slice151;

		s.slice150 = s.slice151 ^ s.slice150;
		s.slice151 = s.slice3 | s.slice151;
		s.slice111 = s.slice111 & ~s.slice96;

		s.slice111 = s.slice116 ^ s.slice111;
		s.slice86 = s.slice96 | s.slice86;
		s.slice86 = s.slice143 ^ s.slice86;
		// Here slice75 is read before slice75 = slice75 & ~slice30 below modifies it. That step in
		// turn must stay before the next slice75 = slice30 | slice60, which overwrites slice75.
		s.slice143 = s.slice75 & ~s.slice30;
		s.slice143 = s.slice59 ^ s.slice143;
		s.slice59 = s.slice143 & s.slice38;
		s.slice71 = s.slice143 ^ s.slice71;
		s.slice143 = s.slice108 & ~s.slice30;
		s.slice143 = s.slice160 ^ s.slice143;
		s.slice59 = s.slice143 ^ s.slice59;
		s.slice59 = s.slice6 | s.slice59;
		s.slice75 = s.slice75 & ~s.slice30;
		s.slice75 = s.slice108 ^ s.slice75;
		s.slice75 = s.slice75 & s.slice38;
		// slice62 still holds its value from before the later slice62 = slice85 ^ slice62 here. The
		// statements just below must keep reading that earlier value.
		s.slice160 = s.slice30 ^ s.slice62;
		s.slice162 = s.slice160 ^ s.slice162;
		s.slice141 = s.slice162 ^ s.slice141;
		s.slice87 = s.slice160 ^ s.slice87;
		s.slice114 = s.slice87 ^ s.slice114;
		s.slice114 = s.slice46 & ~s.slice114;
		s.slice114 = s.slice67 ^ s.slice114;
		s.slice11 = s.slice114 ^ s.slice11;
		s.slice114 = s.slice30 | s.slice60;
		s.slice114 = s.slice92 ^ s.slice114;
		s.slice69 = s.slice114 ^ s.slice69;
		s.slice75 = s.slice114 ^ s.slice75;
		s.slice59 = s.slice75 ^ s.slice59;
		s.slice75 = s.slice30 | s.slice60;
		s.slice75 = s.slice22 ^ s.slice75;
		s.slice75 = s.slice75 & ~s.slice38;
		s.slice75 = s.slice6 | s.slice75;
		s.slice75 = s.slice69 ^ s.slice75;
		s.slice75 = s.slice14 & ~s.slice75;
		s.slice69 = s.slice30 | s.slice108;
		s.slice69 = s.slice38 & s.slice69;
		s.slice69 = s.slice143 ^ s.slice69;
		s.slice94 = s.slice69 ^ s.slice94;
		s.slice78 = s.slice94 ^ s.slice78;
		// Here slice29 is updated. All later reads, from the next statement on, use this new value.
		s.slice29 = s.slice78 ^ s.slice29;
		s.slice78 = s.slice45 ^ s.slice29;
		s.slice95 = s.slice29 | s.slice95;
		s.slice95 = s.slice73 ^ s.slice95;
		s.slice73 = s.slice95 & ~s.slice121;
		s.slice95 = s.slice121 & ~s.slice95;
		// The slice113 & ~slice29 and slice145 & ~slice29 steps below clear the lanes of slice29 in
		// slice113 and slice145 before XORing in other values.
		s.slice113 = s.slice113 & ~s.slice29;
		s.slice113 = s.slice110 ^ s.slice113;
		s.slice73 = s.slice113 ^ s.slice73;
		s.slice34 = s.slice73 ^ s.slice34;
		s.slice95 = s.slice113 ^ s.slice95;
		s.slice149 = s.slice95 ^ s.slice149;
		s.slice145 = s.slice145 & ~s.slice29;
		s.slice145 = s.slice85 ^ s.slice145;
		s.slice85 = s.slice145 & ~s.slice121;
		s.slice145 = s.slice121 & ~s.slice145;
		s.slice95 = s.slice45 & ~s.slice29;
		// The next two statements are identical, so slice113 and slice73 start equal.
		s.slice113 = s.slice95 & ~s.slice37;
		s.slice73 = s.slice95 & ~s.slice37;
		s.slice110 = s.slice45 & s.slice29;
		s.slice94 = s.slice29 & ~s.slice110;

		s.slice69 = s.slice37 | s.slice94;
		s.slice143 = s.slice29 | s.slice45;
		s.slice143 = s.slice143 & ~s.slice29;
		s.slice107 = s.slice29 | s.slice107;
		s.slice107 = s.slice120 ^ s.slice107;
		s.slice85 = s.slice107 ^ s.slice85;
		// This updates slice62. After this line, any read of slice62 sees the mixed value.
		s.slice62 = s.slice85 ^ s.slice62;
		s.slice145 = s.slice107 ^ s.slice145;
		s.slice52 = s.slice145 ^ s.slice52;
		s.slice145 = s.slice29 & ~s.slice45;
		// Here slice122 is read before its overwrite by slice122 = slice15 & slice61 further down.
		s.slice122 = s.slice30 ^ s.slice122;
		s.slice68 = s.slice122 ^ s.slice68;
		s.slice68 = s.slice68 & ~s.slice38;
		s.slice68 = s.slice152 ^ s.slice68;
		s.slice68 = s.slice46 & s.slice68;
		s.slice68 = s.slice141 ^ s.slice68;
		// From here on, slice61 is the updated value, and the block below, through slice152 =
		// slice133 | slice61, is derived from it, slice15, slice23 and slice31.
		s.slice61 = s.slice68 ^ s.slice61;
		s.slice68 = s.slice31 | s.slice61;
		// The first slice141, slice152, slice162, slice140 and slice139 steps below all compute
		// slice15 & ~slice61 from operands that are unchanged at those points.
		s.slice141 = s.slice15 & ~s.slice61;
		s.slice152 = s.slice15 & ~s.slice61;
		s.slice122 = s.slice15 & s.slice61;
		s.slice122 = s.slice31 & ~s.slice122;
		s.slice133 = s.slice61 ^ s.slice133;
		s.slice107 = s.slice61 & ~s.slice23;
		s.slice85 = s.slice15 & s.slice107;
		s.slice120 = s.slice61 & ~s.slice107;
		s.slice114 = s.slice31 & ~s.slice120;
		s.slice92 = s.slice15 & ~s.slice107;
		s.slice92 = s.slice107 ^ s.slice92;
		s.slice67 = s.slice61 & s.slice23;
		s.slice87 = s.slice67 ^ s.slice15;
		s.slice68 = s.slice87 ^ s.slice68;
		s.slice87 = s.slice87 & s.slice31;
		s.slice160 = s.slice15 & s.slice61;
		s.slice162 = s.slice15 & ~s.slice61;
		s.slice162 = s.slice162 & s.slice31;
		s.slice162 = s.slice140 ^ s.slice162;
		s.slice162 = s.slice7 & ~s.slice162;
		s.slice140 = s.slice15 & ~s.slice61;
		s.slice140 = s.slice107 ^ s.slice140;
		s.slice107 = s.slice15 & s.slice61;
		s.slice107 = s.slice67 ^ s.slice107;
		s.slice116 = s.slice107 & s.slice31;
		s.slice97 = s.slice107 & ~s.slice31;
		s.slice97 = s.slice107 ^ s.slice97;
		s.slice97 = s.slice7 & s.slice97;
		s.slice97 = s.slice39 | s.slice97;
		s.slice107 = s.slice15 & s.slice61;
		s.slice139 = s.slice15 & ~s.slice61;
		s.slice139 = s.slice67 ^ s.slice139;
		s.slice139 = s.slice139 & s.slice31;
		s.slice139 = s.slice133 ^ s.slice139;
		s.slice139 = s.slice7 & s.slice139;
		s.slice133 = s.slice23 ^ s.slice61;
		s.slice107 = s.slice133 ^ s.slice107;
		s.slice107 = s.slice107 & ~s.slice31;
		s.slice107 = s.slice140 ^ s.slice107;
		s.slice67 = s.slice15 & ~s.slice133;
		s.slice67 = s.slice67 & s.slice31;
		s.slice141 = s.slice133 ^ s.slice141;
		s.slice116 = s.slice141 ^ s.slice116;
		s.slice116 = s.slice7 & s.slice116;
		s.slice116 = s.slice68 ^ s.slice116;
		s.slice87 = s.slice133 ^ s.slice87;
		s.slice136 = s.slice87 ^ s.slice136;
		s.slice87 = s.slice61 & ~s.slice110;
		s.slice133 = s.slice23 & ~s.slice61;
		s.slice68 = s.slice31 & ~s.slice133;
		s.slice68 = s.slice140 ^ s.slice68;
		s.slice68 = s.slice7 & s.slice68;
		s.slice152 = s.slice133 ^ s.slice152;
		s.slice140 = s.slice31 & ~s.slice152;
		s.slice140 = s.slice120 ^ s.slice140;
		s.slice68 = s.slice140 ^ s.slice68;
		s.slice68 = s.slice68 & ~s.slice39;
		s.slice68 = s.slice116 ^ s.slice68;
		s.slice50 = s.slice68 ^ s.slice50;
		s.slice152 = s.slice31 & ~s.slice152;
		s.slice152 = s.slice92 ^ s.slice152;
		s.slice162 = s.slice152 ^ s.slice162;
		// Here slice152 is redefined after its last use in the slice162 step just above.
		s.slice152 = s.slice133 | s.slice61;
		s.slice160 = s.slice152 ^ s.slice160;
		s.slice122 = s.slice160 ^ s.slice122;
		s.slice122 = s.slice7 & s.slice122;
		s.slice122 = s.slice114 ^ s.slice122;

		s.slice122 = s.slice122 | s.slice39;
		s.slice122 = s.slice136 ^ s.slice122;
		s.slice122 = s.slice122 ^ s.slice28;
		s.slice85 = s.slice152 ^ s.slice85;
		s.slice67 = s.slice85 ^ s.slice67;
		s.slice139 = s.slice67 ^ s.slice139;
		s.slice139 = s.slice139 & ~s.slice39;
		s.slice139 = s.slice162 ^ s.slice139;
		// This updates slice54. The earlier reads of slice54 above saw the previous value, and the
		// reads from slice155 = slice54 & ~slice0 further down on see this one.
		s.slice54 = s.slice139 ^ s.slice54;
		s.slice139 = s.slice15 & s.slice133;
		s.slice139 = s.slice133 ^ s.slice139;
		s.slice139 = s.slice7 & ~s.slice139;
		s.slice139 = s.slice107 ^ s.slice139;
		s.slice97 = s.slice139 ^ s.slice97;
		s.slice32 = s.slice97 ^ s.slice32;
		// This overwrites slice108 after its last reads of the old value by slice75 and slice69.
		s.slice108 = s.slice108 & ~s.slice30;
		s.slice108 = s.slice60 ^ s.slice108;
		s.slice108 = s.slice108 & s.slice38;
		s.slice108 = s.slice6 | s.slice108;
		s.slice108 = s.slice71 ^ s.slice108;
		s.slice75 = s.slice108 ^ s.slice75;
		// The next two steps use the updated slice55 as a mask. Note that the slice91 one puts
		// slice55 first, so the result is slice55 & ~slice91, not slice91 & ~slice55.
		s.slice55 = s.slice75 ^ s.slice55;
		s.slice48 = s.slice48 & ~s.slice55;
		s.slice91 = s.slice55 & ~s.slice91;
		s.slice75 = s.slice30 | s.slice60;
		s.slice75 = s.slice38 & ~s.slice75;
		s.slice65 = s.slice75 ^ s.slice65;
		s.slice65 = s.slice14 & s.slice65;
		s.slice65 = s.slice59 ^ s.slice65;
		// slice51 is updated here, and the block below, ending with the two slice108 updates,
		// builds many temporaries from it, slice5, slice27 and slice121.
		s.slice51 = s.slice65 ^ s.slice51;
		s.slice142 = s.slice51 ^ s.slice142;
		s.slice65 = s.slice5 | s.slice51;
		// slice65 is read just below and then recomputed two steps later from the same operands.
		s.slice59 = s.slice27 | s.slice65;
		s.slice59 = s.slice121 | s.slice59;
		s.slice65 = s.slice27 | s.slice65;
		s.slice75 = s.slice51 & ~s.slice5;
		s.slice108 = s.slice75 & ~s.slice27;
		s.slice71 = s.slice75 & ~s.slice121;
		s.slice97 = s.slice75 ^ s.slice27;
		s.slice97 = s.slice97 ^ s.slice121;
		s.slice139 = s.slice51 & ~s.slice75;
		s.slice107 = s.slice121 | s.slice139;
		s.slice107 = s.slice51 ^ s.slice107;
		s.slice133 = s.slice139 ^ s.slice27;
		s.slice133 = s.slice133 & ~s.slice121;
		// Here slice157 is read before slice157 = slice27 | slice75 below overwrites it.
		s.slice133 = s.slice157 ^ s.slice133;
		s.slice65 = s.slice139 ^ s.slice65;
		s.slice65 = s.slice65 & ~s.slice121;
		s.slice65 = s.slice51 ^ s.slice65;
		s.slice139 = s.slice75 & ~s.slice27;
		s.slice157 = s.slice27 | s.slice75;
		s.slice76 = s.slice157 ^ s.slice76;
		s.slice157 = s.slice51 & ~s.slice27;
		s.slice162 = s.slice51 & s.slice5;
		s.slice67 = s.slice5 ^ s.slice51;
		s.slice85 = s.slice67 & ~s.slice27;
		s.slice85 = s.slice162 ^ s.slice85;
		s.slice161 = s.slice85 ^ s.slice161;
		s.slice85 = s.slice67 & ~s.slice27;
		s.slice85 = s.slice75 ^ s.slice85;
		s.slice157 = s.slice67 ^ s.slice157;
		s.slice157 = s.slice121 | s.slice157;
		s.slice75 = s.slice5 & ~s.slice51;
		s.slice162 = s.slice27 | s.slice75;
		s.slice162 = s.slice67 ^ s.slice162;
		s.slice157 = s.slice162 ^ s.slice157;
		s.slice162 = s.slice27 | s.slice75;

		s.slice162 = s.slice5 ^ s.slice162;
		s.slice152 = s.slice121 | s.slice162;
		s.slice71 = s.slice162 ^ s.slice71;
		s.slice162 = s.slice75 | s.slice51;
		// The three slice136 = slice162 & ~slice27 steps below compute the same expression from
		// unchanged operands. Each chain that follows starts from that equal value.
		s.slice136 = s.slice162 & ~s.slice27;
		s.slice130 = s.slice136 ^ s.slice130;
		s.slice59 = s.slice136 ^ s.slice59;
		s.slice136 = s.slice162 & ~s.slice27;
		s.slice136 = s.slice51 ^ s.slice136;
		s.slice152 = s.slice136 ^ s.slice152;
		s.slice136 = s.slice162 & ~s.slice27;
		s.slice136 = s.slice67 ^ s.slice136;
		s.slice136 = s.slice121 | s.slice136;

		s.slice139 = s.slice162 ^ s.slice139;
		s.slice136 = s.slice139 ^ s.slice136;
		s.slice139 = s.slice75 & ~s.slice27;
		s.slice139 = s.slice67 ^ s.slice139;
		s.slice139 = s.slice121 | s.slice139;
		s.slice139 = s.slice142 ^ s.slice139;
		s.slice108 = s.slice75 ^ s.slice108;
		s.slice108 = s.slice108 ^ s.slice121;
		// Here slice17 and slice1 are read before the fresh slice1 and slice17 assignments further
		// down overwrite them. Swapping these steps would change every value derived from slice25.
		s.slice1 = s.slice17 & ~s.slice1;
		s.slice25 = s.slice1 & ~s.slice25;
		s.slice25 = s.slice33 & ~s.slice25;
		s.slice80 = s.slice25 ^ s.slice80;
		s.slice80 = s.slice80 | s.slice63;

		s.slice80 = s.slice103 ^ s.slice80;
		// slice12 is updated here and is the mask for the statements below, through slice146 =
		// slice12 & slice146. It is updated again further down, by slice12 = slice124 ^ slice12.
		s.slice12 = s.slice80 ^ s.slice12;
		s.slice80 = s.slice12 & ~s.slice101;
		s.slice80 = s.slice80 & ~s.slice36;
		s.slice103 = s.slice12 & s.slice4;
		s.slice103 = s.slice20 ^ s.slice103;
		s.slice25 = s.slice4 ^ s.slice12;
		// As an example, with slice12 = 0b0110 and slice112 = 0b0011, the first slice33 step below
		// gives 0b0100, the second gives 0b0111, and the third then ORs in slice36.
		s.slice33 = s.slice12 & ~s.slice112;
		s.slice33 = s.slice112 ^ s.slice33;
		s.slice33 = s.slice33 | s.slice36;

		s.slice1 = s.slice12 & s.slice4;
		s.slice1 = s.slice70 ^ s.slice1;
		s.slice70 = s.slice12 & ~s.slice146;
		s.slice70 = s.slice112 ^ s.slice70;
		s.slice17 = s.slice70 | s.slice36;
		s.slice17 = s.slice25 ^ s.slice17;
		s.slice70 = s.slice70 | s.slice36;
		s.slice70 = s.slice1 ^ s.slice70;
		s.slice70 = s.slice28 | s.slice70;
		s.slice1 = s.slice12 & ~s.slice20;
		s.slice1 = s.slice98 ^ s.slice1;
		s.slice33 = s.slice1 ^ s.slice33;
		// Here slice104 is read before it is reset. The two slice104 steps just below must stay
		// ahead of slice104 = slice1 ^ slice104.
		s.slice104 = s.slice12 & s.slice104;
		s.slice104 = s.slice36 | s.slice104;
		s.slice1 = s.slice12 & ~s.slice4;
		s.slice1 = s.slice146 ^ s.slice1;
		s.slice104 = s.slice1 ^ s.slice104;
		s.slice70 = s.slice104 ^ s.slice70;
		s.slice129 = s.slice12 & ~s.slice129;
		s.slice129 = s.slice101 ^ s.slice129;
		s.slice80 = s.slice129 ^ s.slice80;
		s.slice129 = s.slice12 & ~s.slice146;
		s.slice129 = s.slice129 & ~s.slice36;
		s.slice129 = s.slice103 ^ s.slice129;
		s.slice129 = s.slice129 & ~s.slice28;
		s.slice129 = s.slice17 ^ s.slice129;
		s.slice146 = s.slice12 & s.slice146;

		s.slice146 = s.slice112 ^ s.slice146;
		s.slice77 = s.slice146 ^ s.slice77;
		s.slice77 = s.slice28 | s.slice77;
		s.slice77 = s.slice33 ^ s.slice77;
		s.slice33 = s.slice58 & ~s.slice77;
		s.slice33 = s.slice70 ^ s.slice33;
		// slice63 is updated here and drives the steps below, through slice91 = slice63 & ~slice31.
		s.slice63 = s.slice33 ^ s.slice63;
		s.slice33 = s.slice31 & ~s.slice63;
		s.slice112 = s.slice39 & ~s.slice33;
		s.slice17 = s.slice33 ^ s.slice39;
		s.slice17 = s.slice17 & ~s.slice55;
		s.slice103 = s.slice39 & s.slice33;
		s.slice103 = s.slice103 & ~s.slice55;
		s.slice103 = s.slice33 ^ s.slice103;
		s.slice101 = s.slice31 & ~s.slice33;
		s.slice104 = s.slice39 & ~s.slice101;
		s.slice104 = s.slice101 ^ s.slice104;
		s.slice101 = s.slice39 & ~s.slice101;
		s.slice101 = s.slice55 | s.slice101;
		// The last slice112 step above and the slice1 step below compute the same value. slice112 =
		// slice98 ^ slice112 reads slice112 before slice112 = slice39 & slice63 reassigns it.
		s.slice1 = s.slice39 & ~s.slice33;
		s.slice98 = s.slice63 ^ s.slice31;
		s.slice25 = s.slice39 & s.slice98;
		s.slice25 = s.slice33 ^ s.slice25;
		s.slice142 = s.slice39 & s.slice98;
		s.slice67 = s.slice98 ^ s.slice39;
		s.slice67 = s.slice67 & ~s.slice55;
		s.slice112 = s.slice98 ^ s.slice112;
		s.slice101 = s.slice112 ^ s.slice101;
		s.slice98 = s.slice39 & ~s.slice98;
		s.slice98 = s.slice33 ^ s.slice98;
		s.slice48 = s.slice98 ^ s.slice48;
		s.slice48 = s.slice47 & ~s.slice48;
		// slice98 is rebuilt here after the slice48 step just above has used it.
		s.slice98 = s.slice63 & s.slice31;
		s.slice98 = s.slice39 & s.slice98;
		s.slice98 = s.slice31 ^ s.slice98;
		s.slice98 = s.slice55 | s.slice98;
		s.slice33 = s.slice39 & ~s.slice63;
		s.slice98 = s.slice33 ^ s.slice98;
		s.slice124 = s.slice63 & ~s.slice124;
		s.slice124 = s.slice64 ^ s.slice124;
		s.slice12 = s.slice124 ^ s.slice12;
		s.slice164 = s.slice164 & ~s.slice63;
		s.slice164 = s.slice86 ^ s.slice164;
		// slice30 is updated here. Later reads, from slice116 = slice30 | slice60 on, read this new
		// value, while everything above this line read the old one.
		s.slice30 = s.slice164 ^ s.slice30;
		s.slice164 = s.slice63 | s.slice31;
		s.slice118 = s.slice164 ^ s.slice118;
		s.slice124 = s.slice55 & ~s.slice118;
		s.slice124 = s.slice104 ^ s.slice124;
		s.slice124 = s.slice47 & ~s.slice124;
		s.slice118 = s.slice55 | s.slice118;
		s.slice64 = s.slice55 & ~s.slice164;
		s.slice64 = s.slice112 ^ s.slice64;
		s.slice64 = s.slice47 & s.slice64;
		s.slice112 = s.slice39 & s.slice63;
		s.slice111 = s.slice63 & ~s.slice111;
		s.slice111 = s.slice86 ^ s.slice111;
		s.slice26 = s.slice111 ^ s.slice26;
		// slice26 is updated here and used from this line onward together with slice34 and
		// slice50.
		s.slice111 = s.slice50 & s.slice26;
		s.slice86 = s.slice34 ^ s.slice26;
		s.slice33 = s.slice34 & s.slice26;
		s.slice162 = s.slice34 & ~s.slice26;
		s.slice114 = s.slice26 | s.slice162;
		s.slice160 = s.slice26 & ~s.slice34;
		s.slice92 = s.slice26 | s.slice34;
		s.slice68 = s.slice39 & ~s.slice63;
		s.slice68 = s.slice63 ^ s.slice68;
		s.slice116 = s.slice68 & ~s.slice55;
		s.slice158 = s.slice63 & s.slice158;
		s.slice158 = s.slice18 ^ s.slice158;
		s.slice40 = s.slice158 ^ s.slice40;
		s.slice123 = s.slice63 ^ s.slice123;

		s.slice91 = s.slice123 ^ s.slice91;
		s.slice67 = s.slice123 ^ s.slice67;
		s.slice67 = s.slice47 & s.slice67;
		s.slice67 = s.slice91 ^ s.slice67;
		s.slice91 = s.slice63 & ~s.slice31;
		s.slice142 = s.slice91 ^ s.slice142;

		s.slice17 = s.slice142 ^ s.slice17;
		s.slice48 = s.slice17 ^ s.slice48;
		s.slice125 = s.slice91 ^ s.slice125;
		s.slice125 = s.slice125 & ~s.slice55;
		s.slice125 = s.slice25 ^ s.slice125;
		s.slice125 = s.slice47 & s.slice125;
		s.slice125 = s.slice103 ^ s.slice125;
		s.slice125 = s.slice89 | s.slice125;
		s.slice112 = s.slice91 ^ s.slice112;
		s.slice112 = s.slice47 & ~s.slice112;
		s.slice112 = s.slice101 ^ s.slice112;
		s.slice125 = s.slice112 ^ s.slice125;
		s.slice8 = s.slice125 ^ s.slice8;
		s.slice125 = s.slice39 & s.slice91;
		s.slice125 = s.slice91 ^ s.slice125;
		s.slice125 = s.slice125 & ~s.slice55;
		s.slice125 = s.slice164 ^ s.slice125;
		s.slice124 = s.slice125 ^ s.slice124;

		s.slice124 = s.slice124 & ~s.slice89;
		s.slice124 = s.slice48 ^ s.slice124;
		s.slice124 = s.slice124 ^ s.slice58;

		s.slice1 = s.slice91 ^ s.slice1;
		s.slice116 = s.slice1 ^ s.slice116;
		s.slice64 = s.slice116 ^ s.slice64;
		s.slice91 = s.slice31 | s.slice91;
		s.slice116 = s.slice91 ^ s.slice39;
		s.slice116 = s.slice116 & ~s.slice55;
		s.slice116 = s.slice68 ^ s.slice116;
		s.slice116 = s.slice47 & ~s.slice116;
		s.slice116 = s.slice98 ^ s.slice116;
		s.slice116 = s.slice89 | s.slice116;
		s.slice116 = s.slice67 ^ s.slice116;
		// slice60 is updated here. A few lines below, three steps take identical values, slice60 &
		// ~slice30, into slice67, slice68 and slice48.
		s.slice60 = s.slice116 ^ s.slice60;
		s.slice116 = s.slice30 | s.slice60;
		s.slice116 = s.slice60 ^ s.slice116;

		s.slice67 = s.slice60 & ~s.slice30;
		s.slice98 = s.slice60 & ~s.slice122;
		s.slice68 = s.slice60 & ~s.slice30;
		s.slice1 = s.slice30 | s.slice60;
		s.slice48 = s.slice60 & ~s.slice30;
		s.slice91 = s.slice39 & s.slice91;
		s.slice91 = s.slice164 ^ s.slice91;
		s.slice118 = s.slice91 ^ s.slice118;
		s.slice118 = s.slice47 & s.slice118;

		s.slice91 = s.slice55 | s.slice91;
		s.slice91 = s.slice104 ^ s.slice91;
		s.slice118 = s.slice91 ^ s.slice118;
		s.slice118 = s.slice118 & ~s.slice89;
		s.slice118 = s.slice64 ^ s.slice118;
		s.slice10 = s.slice118 ^ s.slice10;
		s.slice77 = s.slice77 & ~s.slice58;
		s.slice77 = s.slice70 ^ s.slice77;
		// slice53 is updated here and drives the steps below, through slice118 = slice45 ^ slice53,
		// together with slice29, slice45, slice37 and slice61.
		s.slice53 = s.slice77 ^ s.slice53;
		s.slice77 = s.slice29 ^ s.slice53;
		s.slice77 = s.slice77 & ~s.slice37;
		s.slice70 = s.slice53 & s.slice110;
		s.slice70 = s.slice70 & ~s.slice37;
		s.slice118 = s.slice53 & s.slice145;
		s.slice118 = s.slice78 ^ s.slice118;
		s.slice118 = s.slice118 & ~s.slice37;
		s.slice64 = s.slice53 & s.slice78;
		s.slice64 = s.slice78 ^ s.slice64;
		s.slice91 = s.slice53 & ~s.slice29;
		s.slice91 = s.slice91 & s.slice37;
		s.slice104 = s.slice53 & ~s.slice45;
		s.slice113 = s.slice104 ^ s.slice113;
		s.slice113 = s.slice61 & s.slice113;
		s.slice104 = s.slice53 & ~s.slice45;
		s.slice104 = s.slice94 ^ s.slice104;
		s.slice118 = s.slice104 ^ s.slice118;
		s.slice113 = s.slice118 ^ s.slice113;
		s.slice113 = s.slice113 | s.slice7;
		s.slice118 = s.slice95 ^ s.slice53;
		s.slice118 = s.slice118 ^ s.slice37;
		s.slice104 = s.slice53 & ~s.slice29;
		s.slice104 = s.slice29 ^ s.slice104;
		s.slice164 = s.slice104 & ~s.slice37;
		s.slice164 = s.slice78 ^ s.slice164;
		s.slice104 = s.slice37 | s.slice104;
		s.slice104 = s.slice53 ^ s.slice104;
		s.slice104 = s.slice61 & s.slice104;
		s.slice104 = s.slice164 ^ s.slice104;
		s.slice113 = s.slice104 ^ s.slice113;
		// slice2 is updated here. The first slice113, slice104 and slice125 steps below are
		// identical, so slice113, slice104 and slice125 start equal.
		s.slice2 = s.slice113 ^ s.slice2;
		s.slice113 = s.slice2 & ~s.slice149;

		s.slice104 = s.slice2 & ~s.slice149;
		s.slice164 = s.slice162 & s.slice2;
		s.slice164 = s.slice10 | s.slice164;
		s.slice125 = s.slice2 & ~s.slice149;
		s.slice125 = s.slice2 ^ s.slice125;
		s.slice112 = s.slice86 & ~s.slice2;
		s.slice101 = s.slice2 & ~s.slice160;
		s.slice101 = s.slice101 & ~s.slice10;
		s.slice103 = s.slice53 & ~s.slice29;
		s.slice103 = s.slice110 ^ s.slice103;
		s.slice73 = s.slice103 ^ s.slice73;
		s.slice73 = s.slice61 & s.slice73;
		s.slice103 = s.slice53 & s.slice110;
		s.slice103 = s.slice78 ^ s.slice103;
		s.slice25 = s.slice53 & s.slice45;
		s.slice91 = s.slice25 ^ s.slice91;
		s.slice91 = s.slice61 & s.slice91;
		s.slice91 = s.slice70 ^ s.slice91;
		s.slice91 = s.slice7 | s.slice91;
		s.slice25 = s.slice37 | s.slice25;
		s.slice25 = s.slice64 ^ s.slice25;
		s.slice73 = s.slice25 ^ s.slice73;
		s.slice95 = s.slice53 & s.slice95;
		s.slice95 = s.slice29 ^ s.slice95;
		s.slice69 = s.slice95 ^ s.slice69;
		s.slice69 = s.slice61 & ~s.slice69;
		s.slice145 = s.slice145 ^ s.slice53;
		s.slice95 = s.slice53 & ~s.slice110;
		s.slice95 = s.slice143 ^ s.slice95;
		s.slice95 = s.slice37 & ~s.slice95;
		s.slice95 = s.slice103 ^ s.slice95;
		s.slice87 = s.slice95 ^ s.slice87;
		s.slice91 = s.slice87 ^ s.slice91;
		// slice4 is updated here. The first slice17, slice142, slice123 and slice158 steps below
		// all compute slice50 & slice143 before slice143 = slice50 & ~slice143 redefines slice143.
		s.slice4 = s.slice91 ^ s.slice4;
		s.slice91 = s.slice12 & s.slice4;
		s.slice87 = s.slice4 & s.slice26;
		s.slice95 = s.slice50 & s.slice87;
		s.slice111 = s.slice87 ^ s.slice111;
		s.slice143 = s.slice4 & ~s.slice26;
		s.slice25 = s.slice4 & ~s.slice143;
		s.slice64 = s.slice50 & ~s.slice25;
		s.slice70 = s.slice50 & ~s.slice143;
		s.slice17 = s.slice50 & s.slice143;
		s.slice142 = s.slice50 & s.slice143;
		s.slice123 = s.slice50 & s.slice143;
		s.slice123 = s.slice26 ^ s.slice123;

		s.slice95 = s.slice143 ^ s.slice95;
		s.slice158 = s.slice50 & s.slice143;
		s.slice143 = s.slice50 & ~s.slice143;
		s.slice143 = s.slice26 ^ s.slice143;
		s.slice18 = s.slice50 & ~s.slice4;
		s.slice18 = s.slice4 ^ s.slice18;
		s.slice140 = s.slice26 ^ s.slice4;
		s.slice70 = s.slice140 ^ s.slice70;
		s.slice120 = s.slice50 & ~s.slice140;
		s.slice120 = s.slice87 ^ s.slice120;
		s.slice87 = s.slice50 & s.slice140;
		s.slice87 = s.slice25 ^ s.slice87;
		s.slice25 = s.slice26 | s.slice4;
		s.slice158 = s.slice25 ^ s.slice158;
		s.slice64 = s.slice25 ^ s.slice64;
		s.slice141 = s.slice50 & ~s.slice4;
		s.slice141 = s.slice140 ^ s.slice141;
		s.slice79 = s.slice50 & ~s.slice4;
		s.slice79 = s.slice25 ^ s.slice79;
		s.slice25 = s.slice26 & ~s.slice4;
		s.slice147 = s.slice50 & s.slice25;
		s.slice142 = s.slice25 ^ s.slice142;
		s.slice137 = s.slice25 | s.slice4;
		s.slice128 = s.slice50 & s.slice137;
		s.slice128 = s.slice140 ^ s.slice128;

		s.slice131 = s.slice50 & s.slice137;
		s.slice131 = s.slice26 ^ s.slice131;
		s.slice154 = s.slice53 & ~s.slice94;
		s.slice154 = s.slice78 ^ s.slice154;
		s.slice154 = s.slice37 | s.slice154;
		s.slice154 = s.slice103 ^ s.slice154;
		s.slice69 = s.slice154 ^ s.slice69;
		s.slice69 = s.slice69 & ~s.slice7;
		s.slice69 = s.slice73 ^ s.slice69;
		// slice16 is updated here and combined with slice32 in the next five statements.
		s.slice16 = s.slice69 ^ s.slice16;
		s.slice69 = s.slice16 & ~s.slice32;
		s.slice69 = s.slice32 ^ s.slice69;
		s.slice73 = s.slice16 & ~s.slice32;
		s.slice154 = s.slice32 ^ s.slice16;
		s.slice103 = s.slice16 & s.slice32;
		s.slice94 = s.slice53 & ~s.slice94;
		s.slice94 = s.slice110 ^ s.slice94;
		s.slice77 = s.slice94 ^ s.slice77;
		s.slice94 = s.slice61 & ~s.slice77;
		s.slice94 = s.slice118 ^ s.slice94;
		s.slice77 = s.slice61 & s.slice77;
		s.slice118 = s.slice45 ^ s.slice53;
		s.slice118 = s.slice118 & ~s.slice37;
		s.slice118 = s.slice145 ^ s.slice118;
		s.slice77 = s.slice118 ^ s.slice77;
		s.slice77 = s.slice77 & ~s.slice7;
		s.slice77 = s.slice94 ^ s.slice77;
		// slice22 is updated here. The statements below, through slice77 = slice82 ^ slice77,
		// derive temporaries from it, slice60 and slice30.
		s.slice22 = s.slice77 ^ s.slice22;
		s.slice77 = s.slice60 | s.slice22;
		s.slice48 = s.slice77 ^ s.slice48;
		s.slice94 = s.slice77 & ~s.slice60;
		s.slice94 = s.slice30 | s.slice94;
		s.slice118 = s.slice22 & s.slice60;
		s.slice145 = s.slice30 | s.slice118;
		s.slice145 = s.slice77 ^ s.slice145;
		s.slice110 = s.slice30 | s.slice118;
		s.slice78 = s.slice60 & ~s.slice118;
		s.slice132 = s.slice78 ^ s.slice30;

		s.slice68 = s.slice22 ^ s.slice68;
		s.slice82 = s.slice22 ^ s.slice60;
		s.slice81 = s.slice30 | s.slice82;
		s.slice81 = s.slice118 ^ s.slice81;
		s.slice102 = s.slice82 & ~s.slice30;
		s.slice102 = s.slice77 ^ s.slice102;
		s.slice77 = s.slice22 & ~s.slice60;
		s.slice110 = s.slice77 ^ s.slice110;
		s.slice56 = s.slice77 & ~s.slice30;
		s.slice56 = s.slice60 ^ s.slice56;
		// The next two statements compute the same value. slice119 keeps it while slice77 goes on
		// to the slice77 = slice82 ^ slice77 step.
		s.slice119 = s.slice77 & ~s.slice30;
		s.slice77 = s.slice77 & ~s.slice30;
		s.slice77 = s.slice82 ^ s.slice77;
		s.slice88 = s.slice146 ^ s.slice88;
		s.slice88 = s.slice28 | s.slice88;
		s.slice88 = s.slice80 ^ s.slice88;
		s.slice80 = s.slice58 & ~s.slice88;
		s.slice80 = s.slice129 ^ s.slice80;
		// slice49 is updated here and masks the chains below, through slice151 = slice151 &
		// ~slice49, each of which reads values set earlier in the method.
		s.slice49 = s.slice80 ^ s.slice49;
		s.slice138 = s.slice49 | s.slice138;
		s.slice138 = s.slice99 ^ s.slice138;
		s.slice138 = s.slice134 | s.slice138;
		s.slice72 = s.slice49 | s.slice72;
		s.slice72 = s.slice127 ^ s.slice72;
		s.slice150 = s.slice49 | s.slice150;
		s.slice150 = s.slice66 ^ s.slice150;
		s.slice150 = s.slice150 & ~s.slice134;
		s.slice144 = s.slice144 & ~s.slice49;
		s.slice144 = s.slice100 ^ s.slice144;
		s.slice74 = s.slice49 | s.slice74;
		s.slice74 = s.slice106 ^ s.slice74;
		s.slice74 = s.slice134 | s.slice74;
		s.slice74 = s.slice144 ^ s.slice74;
		// slice14 is updated here. The next two statements read the new value.
		s.slice14 = s.slice74 ^ s.slice14;
		s.slice74 = s.slice14 | s.slice30;
		s.slice144 = s.slice1 & ~s.slice14;
		s.slice155 = s.slice49 | s.slice155;
		s.slice155 = s.slice163 ^ s.slice155;
		s.slice138 = s.slice155 ^ s.slice138;
		// slice0 is updated here. The slice155, slice163, slice66, slice127 and slice99 steps below
		// compute the same slice54 & ~slice0, so those fields start equal.
		s.slice0 = s.slice138 ^ s.slice0;
		s.slice138 = s.slice32 & ~s.slice0;
		s.slice138 = s.slice8 & ~s.slice138;
		s.slice155 = s.slice54 & ~s.slice0;
		s.slice163 = s.slice54 & ~s.slice0;
		s.slice106 = s.slice54 & s.slice0;
		s.slice100 = s.slice54 & s.slice0;
		s.slice100 = s.slice30 & ~s.slice100;
		s.slice66 = s.slice54 & ~s.slice0;
		s.slice73 = s.slice0 & s.slice73;
		s.slice154 = s.slice154 & ~s.slice0;
		s.slice127 = s.slice54 & ~s.slice0;
		s.slice127 = s.slice127 & s.slice30;
		s.slice99 = s.slice54 & ~s.slice0;
		s.slice13 = s.slice13 & ~s.slice49;
		s.slice13 = s.slice153 ^ s.slice13;
		s.slice13 = s.slice134 | s.slice13;
		s.slice13 = s.slice72 ^ s.slice13;
		s.slice36 = s.slice13 ^ s.slice36;
		s.slice151 = s.slice151 & ~s.slice49;
		s.slice151 = s.slice126 ^ s.slice151;
		s.slice150 = s.slice151 ^ s.slice150;
		// slice105 is updated here and combined with slice34, slice160, slice2 and slice10 through
		// slice114 = slice105 & slice114 further down.
		s.slice105 = s.slice150 ^ s.slice105;
		s.slice150 = s.slice105 & s.slice160;
		s.slice150 = s.slice150 & ~s.slice2;
		s.slice151 = s.slice160 ^ s.slice105;
		s.slice151 = s.slice2 | s.slice151;
		s.slice126 = s.slice105 & s.slice34;
		s.slice126 = s.slice33 ^ s.slice126;
		s.slice33 = s.slice126 & ~s.slice2;
		s.slice13 = s.slice105 & s.slice114;
		s.slice13 = s.slice2 | s.slice13;
		s.slice72 = s.slice105 & ~s.slice92;
		s.slice72 = s.slice86 ^ s.slice72;
		s.slice112 = s.slice72 ^ s.slice112;
		s.slice112 = s.slice112 & ~s.slice10;
		s.slice112 = s.slice150 ^ s.slice112;
		s.slice150 = s.slice105 & ~s.slice34;
		s.slice150 = s.slice86 ^ s.slice150;
		s.slice13 = s.slice150 ^ s.slice13;

		s.slice150 = s.slice105 & s.slice34;
		s.slice150 = s.slice34 ^ s.slice150;
		s.slice150 = s.slice2 | s.slice150;
		s.slice162 = s.slice105 & s.slice162;
		s.slice151 = s.slice162 ^ s.slice151;
		s.slice151 = s.slice151 | s.slice10;

		s.slice162 = s.slice105 & s.slice34;
		s.slice162 = s.slice160 ^ s.slice162;
		s.slice162 = s.slice162 & ~s.slice2;
		s.slice162 = s.slice126 ^ s.slice162;
		s.slice162 = s.slice162 & ~s.slice10;
		s.slice162 = s.slice13 ^ s.slice162;
		s.slice13 = s.slice2 | s.slice105;
		s.slice13 = s.slice10 & s.slice13;
		s.slice126 = s.slice105 & ~s.slice86;
		s.slice126 = s.slice34 ^ s.slice126;
		s.slice153 = s.slice2 | s.slice126;
		s.slice80 = s.slice105 & ~s.slice34;
		s.slice80 = s.slice2 | s.slice80;
		s.slice80 = s.slice126 ^ s.slice80;
		s.slice92 = s.slice105 & ~s.slice92;
		s.slice92 = s.slice160 ^ s.slice92;
		s.slice126 = s.slice105 & s.slice160;
		s.slice126 = s.slice26 ^ s.slice126;
		s.slice126 = s.slice2 | s.slice126;
		s.slice126 = s.slice72 ^ s.slice126;
		s.slice101 = s.slice126 ^ s.slice101;
		s.slice126 = s.slice105 & ~s.slice26;
		s.slice126 = s.slice86 ^ s.slice126;
		s.slice150 = s.slice126 ^ s.slice150;
		s.slice13 = s.slice150 ^ s.slice13;
		s.slice150 = s.slice10 | s.slice150;
		s.slice150 = s.slice80 ^ s.slice150;
		s.slice33 = s.slice126 ^ s.slice33;
		s.slice33 = s.slice33 | s.slice10;
		s.slice33 = s.slice92 ^ s.slice33;
		s.slice92 = s.slice105 & ~s.slice160;
		s.slice92 = s.slice34 ^ s.slice92;
		s.slice92 = s.slice92 & ~s.slice2;
		s.slice151 = s.slice92 ^ s.slice151;
		s.slice114 = s.slice105 & s.slice114;
		s.slice114 = s.slice160 ^ s.slice114;
		s.slice153 = s.slice114 ^ s.slice153;
		s.slice164 = s.slice153 ^ s.slice164;
		s.slice58 = s.slice88 & ~s.slice58;
		s.slice58 = s.slice129 ^ s.slice58;
		// slice35 is updated here. The last block, from here to the end of the method, derives from
		// it, slice19, slice27 and slice57.
		s.slice35 = s.slice58 ^ s.slice35;
		s.slice161 = s.slice35 | s.slice161;
		s.slice161 = s.slice133 ^ s.slice161;
		s.slice161 = s.slice161 & s.slice43;

		s.slice65 = s.slice65 & ~s.slice35;
		s.slice65 = s.slice108 ^ s.slice65;
		s.slice75 = s.slice35 | s.slice75;
		s.slice75 = s.slice97 ^ s.slice75;
		s.slice97 = s.slice19 & ~s.slice35;
		s.slice108 = s.slice19 & ~s.slice97;
		s.slice133 = s.slice3 | s.slice108;
		s.slice58 = s.slice27 | s.slice108;
		s.slice108 = s.slice27 | s.slice108;
		s.slice108 = s.slice57 & s.slice108;
		s.slice129 = s.slice97 & ~s.slice27;
		s.slice129 = s.slice97 ^ s.slice129;
		s.slice129 = s.slice57 & s.slice129;
		s.slice157 = s.slice157 & ~s.slice35;
		s.slice157 = s.slice152 ^ s.slice157;
		s.slice161 = s.slice157 ^ s.slice161;
		// slice6 is updated here, after its last reads of the old value by slice75 and slice108.
		s.slice6 = s.slice161 ^ s.slice6;
		s.slice161 = s.slice6 | s.slice122;
		s.slice161 = s.slice122 ^ s.slice161;
		s.slice157 = s.slice161 & s.slice60;
		s.slice161 = s.slice161 & s.slice60;
		s.slice152 = s.slice60 & ~s.slice6;
		s.slice152 = s.slice52 & ~s.slice152;
		s.slice88 = s.slice6 | s.slice122;
		s.slice153 = s.slice88 & ~s.slice60;
		s.slice88 = s.slice60 | s.slice88;
		s.slice114 = s.slice35 ^ s.slice27;
		s.slice114 = s.slice57 & s.slice114;
		s.slice160 = s.slice35 & ~s.slice27;
		s.slice160 = s.slice19 ^ s.slice160;
		s.slice160 = s.slice57 & ~s.slice160;
		s.slice160 = s.slice19 ^ s.slice160;
		s.slice160 = s.slice3 | s.slice160;
		s.slice160 = s.slice129 ^ s.slice160;
		s.slice160 = s.slice160 & ~s.slice11;
		s.slice130 = s.slice35 | s.slice130;
		s.slice130 = s.slice59 ^ s.slice130;
		s.slice130 = s.slice43 & ~s.slice130;
		s.slice130 = s.slice65 ^ s.slice130;
		// slice135 is updated here and masks the steps below, through slice125 & ~slice135.
		s.slice135 = s.slice130 ^ s.slice135;
		s.slice151 = s.slice151 & ~s.slice135;
		s.slice151 = s.slice13 ^ s.slice151;
		// slice39 is updated here. Every earlier read of slice39 saw the previous value.
		s.slice39 = s.slice151 ^ s.slice39;

		s.slice101 = s.slice101 & ~s.slice135;
		s.slice101 = s.slice164 ^ s.slice101;
		s.slice45 = s.slice101 ^ s.slice45;
		s.slice101 = s.slice2 & ~s.slice135;

		s.slice112 = s.slice135 | s.slice112;
		s.slice112 = s.slice162 ^ s.slice112;
		s.slice134 = s.slice112 ^ s.slice134;
		s.slice33 = s.slice135 | s.slice33;
		s.slice33 = s.slice150 ^ s.slice33;
		s.slice33 = s.slice33 ^ s.slice43;
		s.slice125 = s.slice125 & ~s.slice135;
		s.slice76 = s.slice35 | s.slice76;
		s.slice76 = s.slice107 ^ s.slice76;
		s.slice76 = s.slice76 & s.slice43;
		s.slice107 = s.slice35 ^ s.slice19;
		s.slice159 = s.slice107 ^ s.slice159;
		s.slice150 = s.slice159 ^ s.slice57;
		s.slice159 = s.slice57 | s.slice159;
		s.slice112 = s.slice35 & ~s.slice19;
		s.slice162 = s.slice112 ^ s.slice27;
		s.slice162 = s.slice162 ^ s.slice57;
		s.slice93 = s.slice112 ^ s.slice93;
		s.slice108 = s.slice93 ^ s.slice108;
		s.slice108 = s.slice108 & ~s.slice3;
		s.slice164 = s.slice112 & ~s.slice27;
		s.slice151 = s.slice112 & ~s.slice27;
		s.slice151 = s.slice97 ^ s.slice151;
		s.slice58 = s.slice112 ^ s.slice58;
		s.slice13 = s.slice57 & ~s.slice58;
		s.slice13 = s.slice151 ^ s.slice13;
		s.slice108 = s.slice13 ^ s.slice108;
		s.slice58 = s.slice57 & s.slice58;
		s.slice13 = s.slice35 & ~s.slice27;
		s.slice13 = s.slice97 ^ s.slice13;
		s.slice114 = s.slice13 ^ s.slice114;
		s.slice114 = s.slice114 & ~s.slice3;
		s.slice13 = s.slice35 & ~s.slice27;
		s.slice13 = s.slice57 & ~s.slice13;
		s.slice151 = s.slice27 | s.slice35;
		s.slice151 = s.slice97 ^ s.slice151;
		s.slice130 = s.slice151 | s.slice57;

	}

}
