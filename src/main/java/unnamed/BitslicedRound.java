/*
 * Advances a bitsliced boolean network by one fixed step, reading and overwriting the wire fields
 * of a shared BitsliceState in place. BitslicedRound is the BlockTransform implementation. Its
 * constructor binds it to one state object, and process runs a single straight-line sequence of
 * AND, OR, XOR and AND-NOT assignments with no branches, loops or lookups, so every lane goes
 * through identical operations. Results stay in the state rather than being returned, and many
 * wires act in turn as inputs, temporaries and accumulators. Each call starts from whatever the
 * previous call, or any other holder of the same state, left behind, so calls must happen in the
 * intended order.
 */
package unnamed;

/**
 * Applies one fixed step of a bitsliced boolean circuit to the shared state. Every wire holds
 * one bit per lane, so each AND/OR/XOR works on all lanes at once.
 */
final class BitslicedRound implements BlockTransform
{

  /**
   * Shared by reference: every read and write in process goes straight to this object, so the
   * only lasting effect of a call is the change in its wire fields. It is assigned only in the
   * constructor.
   */
  private BitsliceState state;
  /**
   * Keeps the given reference as is, with no copy and no null check. A null argument is accepted
   * here and surfaces as a NullPointerException on the first wire access inside process.
   */
  BitslicedRound(BitsliceState state) {
    this.state = state;
  }

  /**
   * Evaluates exactly one thousand assignments in fixed order and returns nothing. Each assignment
   * has the form a ^ b, a & b, a | b or a & ~b over state wires. A wire is often overwritten
   * several times, so each step reads the most recent value written above it, not the value on
   * entry. Moving any step changes which value is read, and so changes the result. Bitwise
   * operators never carry between bit positions, so each lane's outcome depends only on that
   * lane's inputs.
   */
  @Override
  public final void process(byte[] input, byte[] output) {
    // wire83 serves as a scratch register for three steps. It becomes wire140 ^ (wire164 &
    // ~(wire81 ^ wire83)) and is then folded into wire31. Take one lane with wire81 = 1, wire83 =
    // 1, wire164 = 1 and wire140 = 0: the XOR gives 0, the AND-NOT gives 1 and the final XOR gives
    // 1, so that lane of wire31 flips. These reads of wire81 and wire140 must come before both
    // wires are overwritten just below.
    state.wire83 = state.wire81 ^ state.wire83;
    state.wire83 = state.wire164 & ~ state.wire83;
    state.wire83 = state.wire140 ^ state.wire83;
    state.wire31 = state.wire83 ^ state.wire31;
    // From here on wire31 carries its updated value. The old wire83 survives only inside wire31,
    // because wire83 is now replaced by wire15 | wire31.
    state.wire83 = state.wire15 | state.wire31;
    // wire140 and wire81 become the OR and the AND of wire63 and the updated wire31. As a result,
    // wire18 just below is wire39 & wire31 & wire63 in each lane.
    state.wire140 = state.wire63 | state.wire31;
    state.wire81 = state.wire31 & state.wire63;
    state.wire18 = state.wire39 & state.wire81;
    // wire155 is the XOR of wire63 and wire31. With wire63 = 1, wire31 = 1 and wire39 = 1, wire155
    // is 0 and wire39 & ~wire155 is 1. wire153 then ends as 1 ^ wire140, where wire140 is 1 (the
    // OR just computed), giving 0.
    state.wire155 = state.wire63 ^ state.wire31;
    state.wire153 = state.wire39 & ~ state.wire155;
    state.wire153 = state.wire140 ^ state.wire153;
    // An AND followed by an XOR with the same wire reduces to wire155 & ~wire39. With wire155 = 1
    // and wire39 = 1 the lane gives 1 ^ 1 = 0; with wire39 = 0 it gives 1 ^ 0 = 1.
    state.wire48 = state.wire39 & state.wire155;
    state.wire48 = state.wire155 ^ state.wire48;
    // wire160 repeats the wire39 & ~wire155 term already used for wire153, because that earlier
    // copy was folded into wire153 straight away and no longer exists on its own.
    state.wire160 = state.wire39 & ~ state.wire155;
    state.wire95 = state.wire155 ^ state.wire39;
    state.wire58 = state.wire39 & ~ state.wire31;
    // wire178 must read wire140 while it still holds wire63 | wire31. The next two steps replace
    // wire140 with wire81 ^ (wire39 & wire31), and wire81 is itself replaced right after that
    // read.
    state.wire178 = state.wire39 & state.wire31;
    state.wire178 = state.wire140 ^ state.wire178;
    state.wire140 = state.wire39 & state.wire31;
    state.wire140 = state.wire81 ^ state.wire140;
    state.wire81 = state.wire31 & state.wire15;
    // wire179 = wire63 & ~wire31 feeds several derived wires before it is rewritten. wire179 does
    // not change until its own reassignment below, so that reassignment computes the same wire39 &
    // ~wire179 that wire180 first received. wire180 then moves away from it a few steps later
    // through the wire185 XOR.
    state.wire179 = state.wire63 & ~ state.wire31;
    state.wire180 = state.wire39 & ~ state.wire179;
    state.wire181 = state.wire179 | state.wire31;
    state.wire182 = state.wire39 & state.wire181;
    state.wire182 = state.wire179 ^ state.wire182;
    // wire147 accumulates here: the OR of wire179 and wire31 is XORed into whatever wire147 held
    // on entry. Only after that is wire181 reused for a new value.
    state.wire147 = state.wire181 ^ state.wire147;
    state.wire181 = state.wire39 & state.wire181;
    state.wire181 = state.wire155 ^ state.wire181;
    state.wire179 = state.wire39 & ~ state.wire179;
    state.wire155 = state.wire39 & state.wire31;
    state.wire155 = state.wire63 ^ state.wire155;
    state.wire183 = state.wire39 & ~ state.wire31;
    // wire184 = wire31 & ~wire63, and wire185 = wire31 & ~wire184, which in each lane equals
    // wire31 & wire63. For wire31 = 1 and wire63 = 0 this gives wire184 = 1 and wire185 = 0; for
    // wire31 = 1 and wire63 = 1 it gives wire184 = 0 and wire185 = 1. wire185 is folded into
    // wire180 and wire85 before it is rewritten.
    state.wire184 = state.wire31 & ~ state.wire63;
    state.wire185 = state.wire31 & ~ state.wire184;
    state.wire180 = state.wire185 ^ state.wire180;
    state.wire85 = state.wire185 ^ state.wire85;
    state.wire185 = state.wire39 & ~ state.wire184;
    state.wire185 = state.wire184 ^ state.wire185;
    state.wire183 = state.wire184 ^ state.wire183;
    state.wire186 = state.wire39 & ~ state.wire184;
    state.wire186 = state.wire31 ^ state.wire186;
    state.wire187 = state.wire184 ^ state.wire39;
    // wire24 is read here with its entry value; it is reassigned much further down, and only the
    // reads after that see the new value. The chain through wire145, wire188 and wire107 ends by
    // XORing into wire37, which then feeds the wire7 combinations.
    state.wire145 = state.wire24 ^ state.wire145;
    state.wire188 = state.wire145 & state.wire149;
    state.wire188 = state.wire62 ^ state.wire188;
    state.wire188 = state.wire40 & ~ state.wire188;
    state.wire188 = state.wire170 ^ state.wire188;
    state.wire107 = state.wire188 ^ state.wire107;
    state.wire37 = state.wire107 ^ state.wire37;
    // Each stage of the wire120 chain is either an XOR with another wire or an AND-NOT against
    // wire40 or wire32. A masked stage can only pass a 1 where its mask allows: wire40 & ~wire120
    // is 0 in every lane where wire40 is 0, whatever wire120 held.
    state.wire120 = state.wire145 ^ state.wire120;
    state.wire120 = state.wire40 & ~ state.wire120;
    state.wire120 = state.wire77 ^ state.wire120;
    state.wire120 = state.wire120 & ~ state.wire32;
    state.wire25 = state.wire145 ^ state.wire25;
    state.wire103 = state.wire25 ^ state.wire103;
    state.wire120 = state.wire103 ^ state.wire120;
    state.wire89 = state.wire120 ^ state.wire89;
    // Clears wire0 in every lane where wire129 is set, using wire129 as it was on entry. The
    // wire19 and wire71 chains read this cleared wire0 before wire0 is overwritten again. wire129
    // is updated later, and only the reads after that update see the new value.
    state.wire0 = state.wire0 & ~ state.wire129;
    state.wire169 = state.wire0 ^ state.wire169;
    state.wire109 = state.wire169 ^ state.wire109;
    state.wire109 = state.wire75 & ~ state.wire109;
    state.wire109 = state.wire16 ^ state.wire109;
    state.wire42 = state.wire109 ^ state.wire42;
    // wire109 is reused once its previous value has been folded into wire42. From here wire42
    // selects a long series of terms of the form wire42 & x or wire42 & ~x.
    state.wire109 = state.wire152 ^ state.wire42;
    // Most terms below follow one pattern: mask with wire42, XOR in another wire, mask with
    // wire26, and sometimes OR with wire124. A lane of wire26 & ~t is 1 only where wire26 is 1 and
    // t is 0, so wire26 = 0 forces that term to 0 before it joins the sum. wire124 is read with
    // its entry value throughout this section.
    state.wire80 = state.wire42 & ~ state.wire80;
    state.wire141 = state.wire42 & state.wire141;
    state.wire141 = state.wire151 ^ state.wire141;
    state.wire141 = state.wire26 & ~ state.wire141;
    state.wire151 = state.wire42 & ~ state.wire34;
    state.wire151 = state.wire13 ^ state.wire151;
    state.wire151 = state.wire26 & state.wire151;
    state.wire13 = state.wire42 & state.wire50;
    state.wire13 = state.wire59 ^ state.wire13;
    state.wire144 = state.wire42 & state.wire144;
    state.wire144 = state.wire26 & state.wire144;
    state.wire144 = state.wire80 ^ state.wire144;
    state.wire144 = state.wire124 | state.wire144;
    state.wire78 = state.wire42 & state.wire78;
    state.wire78 = state.wire138 ^ state.wire78;
    state.wire27 = state.wire42 & state.wire27;
    state.wire27 = state.wire26 & ~ state.wire27;
    state.wire165 = state.wire42 & ~ state.wire165;
    state.wire165 = state.wire152 ^ state.wire165;
    state.wire165 = state.wire26 & ~ state.wire165;
    state.wire165 = state.wire78 ^ state.wire165;
    state.wire165 = state.wire124 | state.wire165;
    state.wire52 = state.wire42 & ~ state.wire52;
    state.wire52 = state.wire137 ^ state.wire52;
    state.wire141 = state.wire52 ^ state.wire141;
    state.wire165 = state.wire141 ^ state.wire165;
    state.wire7 = state.wire165 ^ state.wire7;
    // wire81 still holds wire31 & wire15 when wire7 masks it. The next steps derive the pair
    // combinations of wire7 and wire37 once, so later steps can reuse them. For wire7 = 1 and
    // wire37 = 0: wire165 = 1, wire141 = 1, wire52 = 1, wire137 = 0 and wire78 = 0. wire52 always
    // equals wire165 here, because (wire37 | wire7) & ~wire37 is wire7 & ~wire37.
    state.wire81 = state.wire7 & ~ state.wire81;
    state.wire165 = state.wire7 & ~ state.wire37;
    state.wire141 = state.wire37 | state.wire7;
    state.wire52 = state.wire141 & ~ state.wire37;
    state.wire137 = state.wire7 & state.wire37;
    state.wire78 = state.wire37 & ~ state.wire7;
    state.wire79 = state.wire42 & state.wire79;
    state.wire79 = state.wire106 ^ state.wire79;
    state.wire151 = state.wire79 ^ state.wire151;
    state.wire151 = state.wire124 | state.wire151;
    state.wire110 = state.wire42 & ~ state.wire110;
    state.wire110 = state.wire116 ^ state.wire110;
    state.wire110 = state.wire26 & state.wire110;
    state.wire110 = state.wire13 ^ state.wire110;
    state.wire151 = state.wire110 ^ state.wire151;
    // wire47 accumulates the assembled term and then masks wire85. wire85 received wire185 near
    // the top, so the AND-NOT leaves a lane set only where wire47 is 1 and the earlier wire85 was
    // 0.
    state.wire47 = state.wire151 ^ state.wire47;
    state.wire85 = state.wire47 & ~ state.wire85;
    state.wire166 = state.wire42 & state.wire166;
    state.wire166 = state.wire35 ^ state.wire166;
    state.wire166 = state.wire26 & state.wire166;
    state.wire166 = state.wire109 ^ state.wire166;
    state.wire142 = state.wire42 & ~ state.wire142;
    state.wire142 = state.wire118 ^ state.wire142;
    state.wire73 = state.wire42 & ~ state.wire73;
    state.wire73 = state.wire69 ^ state.wire73;
    state.wire73 = state.wire26 & ~ state.wire73;
    state.wire73 = state.wire142 ^ state.wire73;
    state.wire73 = state.wire73 & ~ state.wire124;
    state.wire73 = state.wire166 ^ state.wire73;
    // wire161 receives the combined term; wire73 is then reused to hold wire161 | wire134.
    state.wire161 = state.wire73 ^ state.wire161;
    state.wire73 = state.wire161 | state.wire134;
    // wire3 keeps its entry value only in lanes where wire42 is 0, then picks up wire138. The
    // result flows through wire27 and wire144 into wire21.
    state.wire3 = state.wire3 & ~ state.wire42;
    state.wire3 = state.wire138 ^ state.wire3;
    state.wire27 = state.wire3 ^ state.wire27;
    state.wire144 = state.wire27 ^ state.wire144;
    state.wire21 = state.wire144 ^ state.wire21;
    // The wire19 chain reads wire0 as cleared above and ends by updating wire38. The updated
    // wire38 drives the terms of the next large block, written as wire38 & x, wire38 & ~x or x |
    // wire38. The reassignment of wire38 near the bottom comes after all of them.
    state.wire19 = state.wire19 & ~ state.wire0;
    state.wire19 = state.wire117 & ~ state.wire19;
    state.wire19 = state.wire131 ^ state.wire19;
    state.wire128 = state.wire19 ^ state.wire128;
    state.wire38 = state.wire128 ^ state.wire38;
    state.wire128 = state.wire38 & ~ state.wire66;
    state.wire128 = state.wire43 ^ state.wire128;
    // wire19 must read wire128 before the next step overwrites it with wire54 | wire128. wire54
    // keeps its entry value throughout this section; it receives a new value only after the wire23
    // section.
    state.wire19 = state.wire128 & ~ state.wire54;
    state.wire128 = state.wire54 | state.wire128;
    // Partial wires built here, such as wire131, wire144, wire27 and wire104, are used much later
    // in this same section and are reassigned several times in between. To know what any read
    // sees, follow the latest assignment to that wire above it rather than its name.
    state.wire131 = state.wire157 ^ state.wire38;
    state.wire144 = state.wire131 & ~ state.wire54;
    state.wire111 = state.wire131 ^ state.wire111;
    state.wire27 = state.wire125 ^ state.wire38;
    state.wire27 = state.wire27 & ~ state.wire54;
    state.wire3 = state.wire38 & state.wire164;
    state.wire3 = state.wire43 ^ state.wire3;
    state.wire88 = state.wire88 | state.wire38;
    state.wire88 = state.wire17 ^ state.wire88;
    state.wire143 = state.wire38 | state.wire143;
    state.wire143 = state.wire104 ^ state.wire143;
    state.wire143 = state.wire132 | state.wire143;
    state.wire104 = state.wire57 ^ state.wire38;
    state.wire100 = state.wire104 ^ state.wire100;
    state.wire104 = state.wire38 & ~ state.wire164;
    state.wire104 = state.wire157 ^ state.wire104;
    state.wire90 = state.wire90 | state.wire38;
    state.wire90 = state.wire96 ^ state.wire90;
    state.wire17 = state.wire68 | state.wire38;
    state.wire17 = state.wire132 | state.wire17;
    state.wire138 = state.wire38 & state.wire43;
    state.wire166 = state.wire138 & ~ state.wire54;
    state.wire142 = state.wire38 & state.wire30;
    state.wire142 = state.wire30 ^ state.wire142;
    state.wire144 = state.wire142 ^ state.wire144;
    state.wire142 = state.wire38 & ~ state.wire91;
    state.wire142 = state.wire43 ^ state.wire142;
    state.wire19 = state.wire142 ^ state.wire19;
    // wire76 and wire46 act as masks in this region. wire76 | x sets a lane to 1 wherever wire76
    // is 1, x & ~wire76 clears it there, and wire46 is used the same way. Both hold their entry
    // values here; wire76 is rewritten only in the wire117 section further down.
    state.wire19 = state.wire76 | state.wire19;
    state.wire146 = state.wire38 & state.wire146;
    state.wire146 = state.wire126 ^ state.wire146;
    state.wire142 = state.wire133 & ~ state.wire38;
    state.wire142 = state.wire92 ^ state.wire142;
    state.wire142 = state.wire142 & ~ state.wire132;
    state.wire142 = state.wire113 ^ state.wire142;
    state.wire142 = state.wire56 & ~ state.wire142;
    state.wire142 = state.wire100 ^ state.wire142;
    // wire112 accumulates a term built through wire133, wire92, wire113, wire56 and wire100, with
    // wire56 still at its entry value. wire112 later serves as a mask in the wire117 and wire115
    // sections.
    state.wire112 = state.wire142 ^ state.wire112;
    state.wire142 = state.wire38 & state.wire30;
    state.wire142 = state.wire142 & ~ state.wire54;
    state.wire100 = state.wire38 & ~ state.wire30;
    state.wire100 = state.wire43 ^ state.wire100;
    state.wire100 = state.wire100 & ~ state.wire54;
    state.wire100 = state.wire104 ^ state.wire100;
    state.wire100 = state.wire100 & ~ state.wire76;
    state.wire100 = state.wire3 ^ state.wire100;
    state.wire100 = state.wire46 | state.wire100;
    state.wire3 = state.wire38 & state.wire126;
    state.wire17 = state.wire3 ^ state.wire17;
    state.wire17 = state.wire56 & state.wire17;
    state.wire3 = state.wire38 & ~ state.wire164;
    state.wire3 = state.wire139 ^ state.wire3;
    state.wire104 = state.wire54 | state.wire3;
    state.wire142 = state.wire3 ^ state.wire142;
    state.wire150 = state.wire150 | state.wire38;
    state.wire150 = state.wire87 ^ state.wire150;
    state.wire150 = state.wire150 & ~ state.wire132;
    state.wire150 = state.wire88 ^ state.wire150;
    state.wire88 = state.wire38 & state.wire164;
    state.wire88 = state.wire139 ^ state.wire88;
    state.wire27 = state.wire88 ^ state.wire27;
    state.wire27 = state.wire76 | state.wire27;
    state.wire27 = state.wire144 ^ state.wire27;
    state.wire27 = state.wire27 | state.wire46;
    state.wire144 = state.wire38 & state.wire157;
    state.wire144 = state.wire139 ^ state.wire144;
    state.wire65 = state.wire38 & state.wire65;
    state.wire65 = state.wire70 ^ state.wire65;
    state.wire143 = state.wire65 ^ state.wire143;
    state.wire65 = state.wire38 & ~ state.wire139;
    state.wire65 = state.wire157 ^ state.wire65;
    state.wire148 = state.wire65 ^ state.wire148;
    state.wire166 = state.wire65 ^ state.wire166;
    state.wire166 = state.wire166 & ~ state.wire76;
    state.wire57 = state.wire57 | state.wire38;
    state.wire57 = state.wire70 ^ state.wire57;
    state.wire57 = state.wire132 | state.wire57;
    state.wire57 = state.wire90 ^ state.wire57;
    state.wire57 = state.wire56 & state.wire57;
    state.wire57 = state.wire143 ^ state.wire57;
    // wire51 receives this sum, and wire57 is reused at once. Its new value, wire91 ^ (wire38 &
    // wire30), feeds the wire91 chain and is also extended into a further wire57 chain.
    state.wire51 = state.wire57 ^ state.wire51;
    state.wire57 = state.wire38 & state.wire30;
    state.wire57 = state.wire91 ^ state.wire57;
    state.wire91 = state.wire54 & ~ state.wire57;
    state.wire91 = state.wire65 ^ state.wire91;
    state.wire91 = state.wire91 & ~ state.wire76;
    state.wire91 = state.wire142 ^ state.wire91;
    state.wire91 = state.wire46 | state.wire91;
    state.wire57 = state.wire54 | state.wire57;
    state.wire57 = state.wire138 ^ state.wire57;
    state.wire57 = state.wire76 | state.wire57;
    state.wire57 = state.wire148 ^ state.wire57;
    state.wire57 = state.wire57 & ~ state.wire46;
    state.wire148 = state.wire38 & ~ state.wire66;
    state.wire148 = state.wire54 | state.wire148;
    state.wire148 = state.wire144 ^ state.wire148;
    state.wire19 = state.wire148 ^ state.wire19;
    state.wire100 = state.wire19 ^ state.wire100;
    // wire9 accumulates the large sum, and the following steps form its combinations with wire134.
    // wire148 and wire138 both receive wire134 & ~wire9, and wire142 reduces to wire9 & ~wire134.
    // With wire9 = 1 and wire134 = 1, wire142 is 1 ^ 1 = 0; with wire134 = 0 it is 0 ^ 1 = 1.
    state.wire9 = state.wire100 ^ state.wire9;
    state.wire100 = state.wire9 ^ state.wire134;
    state.wire19 = state.wire100 & ~ state.wire63;
    state.wire148 = state.wire134 & ~ state.wire9;
    state.wire144 = state.wire148 & state.wire63;
    state.wire138 = state.wire134 & ~ state.wire9;
    state.wire142 = state.wire134 & state.wire9;
    state.wire142 = state.wire9 ^ state.wire142;
    state.wire19 = state.wire142 ^ state.wire19;
    // wire89 masks the result: a lane of wire19 stays set only where wire89 is 1 and the preceding
    // XOR gave 0.
    state.wire19 = state.wire89 & ~ state.wire19;
    state.wire133 = state.wire38 & ~ state.wire133;
    state.wire133 = state.wire126 ^ state.wire133;
    state.wire133 = state.wire132 | state.wire133;
    state.wire133 = state.wire146 ^ state.wire133;
    state.wire133 = state.wire56 & ~ state.wire133;
    state.wire133 = state.wire150 ^ state.wire133;
    // wire55 accumulates the wire133 chain and becomes the selector for the next block. That block
    // combines the wire31, wire63 and wire39 terms prepared at the top under wire47 and wire89
    // masks.
    state.wire55 = state.wire133 ^ state.wire55;
    state.wire140 = state.wire140 & state.wire55;
    state.wire140 = state.wire153 ^ state.wire140;
    state.wire140 = state.wire47 & ~ state.wire140;
    state.wire179 = state.wire55 | state.wire179;
    state.wire179 = state.wire153 ^ state.wire179;
    state.wire85 = state.wire179 ^ state.wire85;
    state.wire58 = state.wire58 & ~ state.wire55;
    state.wire58 = state.wire147 ^ state.wire58;
    state.wire58 = state.wire47 & state.wire58;
    state.wire179 = state.wire180 & state.wire55;
    state.wire179 = state.wire160 ^ state.wire179;
    state.wire140 = state.wire179 ^ state.wire140;
    state.wire140 = state.wire89 & ~ state.wire140;
    state.wire140 = state.wire85 ^ state.wire140;
    // wire86 accumulates here. This new value is the one the wire24 section below uses as a mask.
    state.wire86 = state.wire140 ^ state.wire86;
    state.wire140 = state.wire55 & state.wire147;
    state.wire140 = state.wire63 ^ state.wire140;
    state.wire187 = state.wire55 & ~ state.wire187;
    state.wire187 = state.wire8 ^ state.wire187;
    state.wire187 = state.wire47 & ~ state.wire187;
    state.wire184 = state.wire184 & state.wire55;
    state.wire184 = state.wire182 ^ state.wire184;
    state.wire184 = state.wire47 & ~ state.wire184;
    state.wire184 = state.wire140 ^ state.wire184;
    state.wire140 = state.wire183 & state.wire55;
    state.wire140 = state.wire185 ^ state.wire140;
    state.wire140 = state.wire47 & state.wire140;
    state.wire185 = state.wire55 | state.wire63;
    state.wire185 = state.wire95 ^ state.wire185;
    state.wire182 = state.wire55 & ~ state.wire95;
    state.wire182 = state.wire155 ^ state.wire182;
    state.wire182 = state.wire47 & state.wire182;
    state.wire182 = state.wire185 ^ state.wire182;
    state.wire186 = state.wire186 & ~ state.wire55;
    state.wire186 = state.wire147 ^ state.wire186;
    state.wire180 = state.wire55 & ~ state.wire180;
    state.wire180 = state.wire63 ^ state.wire180;
    state.wire187 = state.wire180 ^ state.wire187;
    state.wire187 = state.wire89 & ~ state.wire187;
    state.wire187 = state.wire182 ^ state.wire187;
    // The XOR with wire56, still at its entry value, finishes wire187. wire187 is later paired
    // with wire22 and then with wire14.
    state.wire187 = state.wire187 ^ state.wire56;
    state.wire178 = state.wire55 & ~ state.wire178;
    state.wire178 = state.wire95 ^ state.wire178;
    state.wire58 = state.wire178 ^ state.wire58;
    state.wire18 = state.wire18 & state.wire55;
    state.wire18 = state.wire48 ^ state.wire18;
    state.wire140 = state.wire18 ^ state.wire140;
    state.wire140 = state.wire89 & ~ state.wire140;
    state.wire140 = state.wire184 ^ state.wire140;
    state.wire10 = state.wire140 ^ state.wire10;
    state.wire183 = state.wire183 & state.wire55;
    state.wire183 = state.wire181 ^ state.wire183;
    state.wire183 = state.wire47 & ~ state.wire183;
    state.wire183 = state.wire186 ^ state.wire183;
    state.wire183 = state.wire89 & state.wire183;
    state.wire183 = state.wire58 ^ state.wire183;
    // wire124 is updated here. Earlier reads of wire124 saw its entry value. The masks in the
    // final wire26 block, and the wire74 term built after the second wire42 update, see this new
    // value.
    state.wire124 = state.wire183 ^ state.wire124;
    state.wire96 = state.wire38 & ~ state.wire96;
    state.wire96 = state.wire68 ^ state.wire96;
    state.wire96 = state.wire96 & ~ state.wire132;
    state.wire68 = state.wire38 & ~ state.wire30;
    state.wire68 = state.wire139 ^ state.wire68;
    state.wire68 = state.wire68 & state.wire54;
    state.wire68 = state.wire131 ^ state.wire68;
    state.wire131 = state.wire38 & ~ state.wire164;
    state.wire131 = state.wire125 ^ state.wire131;
    state.wire104 = state.wire131 ^ state.wire104;
    state.wire166 = state.wire104 ^ state.wire166;
    state.wire57 = state.wire166 ^ state.wire57;
    // wire129 is updated here. The clearing of wire0 near the top used the old value; the wire117
    // section reads this one.
    state.wire129 = state.wire57 ^ state.wire129;
    state.wire125 = state.wire38 & state.wire125;
    state.wire125 = state.wire30 ^ state.wire125;
    state.wire125 = state.wire54 | state.wire125;
    state.wire125 = state.wire3 ^ state.wire125;
    state.wire125 = state.wire125 & ~ state.wire76;
    state.wire125 = state.wire68 ^ state.wire125;
    state.wire91 = state.wire125 ^ state.wire91;
    state.wire121 = state.wire91 ^ state.wire121;
    state.wire91 = state.wire121 | state.wire33;
    state.wire125 = state.wire154 & ~ state.wire121;
    state.wire66 = state.wire38 & ~ state.wire66;
    state.wire66 = state.wire127 ^ state.wire66;
    state.wire128 = state.wire66 ^ state.wire128;
    state.wire128 = state.wire76 | state.wire128;
    state.wire128 = state.wire111 ^ state.wire128;
    state.wire27 = state.wire128 ^ state.wire27;
    // wire61 accumulates the wire27 sum, and the next run derives its combinations with wire7,
    // wire37, wire31, wire15, wire137 and wire78. For wire61 = 1 and wire31 = 0: wire131 = 1 and
    // wire139 = wire131 & ~wire31 = 1. wire186 = 0 and wire181 = wire31 & ~wire186 = 0, which in
    // each lane is wire31 & ~wire61.
    state.wire61 = state.wire27 ^ state.wire61;
    state.wire27 = state.wire61 & ~ state.wire7;
    state.wire128 = state.wire61 & state.wire7;
    state.wire128 = state.wire37 ^ state.wire128;
    state.wire111 = state.wire61 & state.wire137;
    state.wire66 = state.wire61 & state.wire7;
    state.wire66 = state.wire141 ^ state.wire66;
    state.wire127 = state.wire31 & ~ state.wire61;
    state.wire68 = state.wire61 & ~ state.wire15;
    state.wire3 = state.wire61 & state.wire78;
    state.wire3 = state.wire137 ^ state.wire3;
    state.wire57 = state.wire61 & ~ state.wire7;
    state.wire57 = state.wire137 ^ state.wire57;
    state.wire166 = state.wire61 & ~ state.wire37;
    state.wire166 = state.wire141 ^ state.wire166;
    state.wire104 = state.wire52 ^ state.wire61;
    state.wire131 = state.wire61 | state.wire31;
    state.wire139 = state.wire131 & ~ state.wire31;
    state.wire183 = state.wire15 | state.wire131;
    state.wire58 = state.wire131 & ~ state.wire15;
    state.wire186 = state.wire61 & state.wire31;
    state.wire181 = state.wire31 & ~ state.wire186;
    state.wire140 = state.wire181 & ~ state.wire15;
    state.wire184 = state.wire15 | state.wire181;
    state.wire18 = state.wire141 ^ state.wire61;
    state.wire48 = state.wire61 & state.wire7;
    state.wire178 = state.wire61 ^ state.wire31;
    state.wire95 = state.wire61 & ~ state.wire137;
    state.wire95 = state.wire7 ^ state.wire95;
    state.wire52 = state.wire61 & ~ state.wire52;
    state.wire52 = state.wire37 ^ state.wire52;
    state.wire182 = state.wire61 & state.wire78;
    state.wire182 = state.wire7 ^ state.wire182;
    state.wire180 = state.wire61 & ~ state.wire31;
    state.wire180 = state.wire180 & ~ state.wire15;
    state.wire147 = state.wire61 & state.wire165;
    state.wire147 = state.wire137 ^ state.wire147;
    state.wire185 = state.wire61 & state.wire7;
    state.wire185 = state.wire137 ^ state.wire185;
    // wire137 is reused only after every read of its wire7 & wire37 value above. If this step
    // moved earlier, wire111, wire3, wire57, wire95, wire147 and wire185 would pick up the wrong
    // value.
    state.wire137 = state.wire38 & ~ state.wire30;
    state.wire137 = state.wire113 ^ state.wire137;
    state.wire96 = state.wire137 ^ state.wire96;
    state.wire17 = state.wire96 ^ state.wire17;
    // wire29 accumulates the term and becomes the selector for the next block, where wire53 and
    // wire45 act as masks. Terms of the form x & ~wire29 keep only the lanes where wire29 is 0.
    state.wire29 = state.wire17 ^ state.wire29;
    state.wire17 = state.wire29 & ~ state.wire7;
    state.wire17 = state.wire128 ^ state.wire17;
    state.wire182 = state.wire182 & ~ state.wire29;
    state.wire182 = state.wire18 ^ state.wire182;
    state.wire18 = state.wire111 & ~ state.wire29;
    state.wire18 = state.wire37 ^ state.wire18;
    state.wire18 = state.wire18 & ~ state.wire53;
    state.wire147 = state.wire147 & ~ state.wire29;
    state.wire147 = state.wire48 ^ state.wire147;
    state.wire141 = state.wire141 | state.wire29;
    state.wire141 = state.wire66 ^ state.wire141;
    state.wire141 = state.wire141 & ~ state.wire53;
    state.wire66 = state.wire185 & ~ state.wire29;
    state.wire66 = state.wire78 ^ state.wire66;
    state.wire66 = state.wire66 & ~ state.wire53;
    state.wire78 = state.wire165 & ~ state.wire29;
    state.wire78 = state.wire185 ^ state.wire78;
    state.wire78 = state.wire78 & ~ state.wire53;
    state.wire78 = state.wire147 ^ state.wire78;
    state.wire78 = state.wire45 & ~ state.wire78;
    state.wire147 = state.wire29 & ~ state.wire7;
    state.wire147 = state.wire165 ^ state.wire147;
    state.wire165 = state.wire3 & ~ state.wire29;
    state.wire165 = state.wire52 ^ state.wire165;
    state.wire66 = state.wire165 ^ state.wire66;
    state.wire66 = state.wire45 & ~ state.wire66;
    state.wire165 = state.wire21 & ~ state.wire29;
    state.wire52 = state.wire29 | state.wire104;
    state.wire52 = state.wire52 & ~ state.wire53;
    state.wire166 = state.wire166 | state.wire29;
    state.wire166 = state.wire57 ^ state.wire166;
    state.wire166 = state.wire53 | state.wire166;
    state.wire166 = state.wire17 ^ state.wire166;
    state.wire78 = state.wire166 ^ state.wire78;
    // wire2, wire159, wire4 and wire22 each receive one finished sum from this block. wire78 is
    // reused as a temporary between them, so its assignments must stay in this order.
    state.wire2 = state.wire78 ^ state.wire2;
    state.wire78 = state.wire29 & state.wire27;
    state.wire78 = state.wire78 & ~ state.wire53;
    state.wire78 = state.wire147 ^ state.wire78;
    state.wire78 = state.wire45 & ~ state.wire78;
    state.wire147 = state.wire95 & ~ state.wire29;
    state.wire147 = state.wire128 ^ state.wire147;
    state.wire52 = state.wire147 ^ state.wire52;
    state.wire66 = state.wire52 ^ state.wire66;
    state.wire159 = state.wire66 ^ state.wire159;
    state.wire111 = state.wire29 & ~ state.wire111;
    state.wire111 = state.wire95 ^ state.wire111;
    state.wire18 = state.wire111 ^ state.wire18;
    state.wire104 = state.wire29 & ~ state.wire104;
    state.wire104 = state.wire128 ^ state.wire104;
    state.wire141 = state.wire104 ^ state.wire141;
    state.wire141 = state.wire45 & ~ state.wire141;
    state.wire141 = state.wire18 ^ state.wire141;
    state.wire4 = state.wire141 ^ state.wire4;
    state.wire27 = state.wire29 & state.wire27;
    state.wire27 = state.wire3 ^ state.wire27;
    state.wire27 = state.wire53 | state.wire27;
    state.wire27 = state.wire182 ^ state.wire27;
    state.wire78 = state.wire27 ^ state.wire78;
    state.wire22 = state.wire78 ^ state.wire22;
    // Derives the pair combinations of wire187 and wire22 for later use with wire14. For wire187 =
    // 1 and wire22 = 0: wire78 = 1 (OR), wire27 = 1 (XOR), wire182 = 1, wire3 = wire182 | wire22 =
    // 1 and wire141 = 0. wire18 and wire104 are both 0, since wire22 & ~wire141 reduces to wire22
    // & wire187.
    state.wire78 = state.wire187 | state.wire22;
    state.wire27 = state.wire187 ^ state.wire22;
    state.wire182 = state.wire187 & ~ state.wire22;
    state.wire3 = state.wire182 | state.wire22;
    state.wire141 = state.wire22 & ~ state.wire187;
    state.wire18 = state.wire22 & ~ state.wire141;
    state.wire104 = state.wire22 & state.wire187;
    // wire71 picks up wire0 as cleared near the top; wire0 is not rewritten until further down in
    // the wire44 block.
    state.wire71 = state.wire0 ^ state.wire71;
    state.wire114 = state.wire71 ^ state.wire114;
    state.wire114 = state.wire117 & ~ state.wire114;
    state.wire114 = state.wire94 ^ state.wire114;
    state.wire102 = state.wire114 ^ state.wire102;
    // wire44 accumulates the sum and, together with wire132 and wire122, drives the next block.
    // wire114 and wire102 both end up as wire44 & ~wire132 & ~wire122, and each copy is then
    // changed in its own way.
    state.wire44 = state.wire102 ^ state.wire44;
    state.wire102 = state.wire44 & ~ state.wire132;
    state.wire114 = state.wire102 & ~ state.wire122;
    state.wire102 = state.wire102 & ~ state.wire122;
    state.wire94 = state.wire132 | state.wire44;
    // An OR followed by an XOR with the same wire reduces to wire122 & ~wire94. With wire122 = 1
    // and wire94 = 0 the lane is 1 ^ 0 = 1; with wire94 = 1 it is 1 ^ 1 = 0.
    state.wire71 = state.wire122 | state.wire94;
    state.wire71 = state.wire94 ^ state.wire71;
    state.wire82 = state.wire71 ^ state.wire82;
    // wire36 and wire108 act as masks here with their entry values: wire36 | x sets a lane
    // wherever wire36 is 1. wire36 is updated from wire56 only after this block has finished
    // reading it.
    state.wire82 = state.wire36 | state.wire82;
    state.wire71 = state.wire94 & ~ state.wire132;
    state.wire71 = state.wire122 | state.wire71;
    state.wire102 = state.wire94 ^ state.wire102;
    state.wire102 = state.wire56 & ~ state.wire102;
    state.wire102 = state.wire132 ^ state.wire102;
    state.wire162 = state.wire102 ^ state.wire162;
    state.wire162 = state.wire108 | state.wire162;
    state.wire102 = state.wire132 & ~ state.wire44;
    state.wire99 = state.wire102 ^ state.wire99;
    state.wire99 = state.wire56 & state.wire99;
    state.wire82 = state.wire99 ^ state.wire82;
    state.wire82 = state.wire82 & ~ state.wire108;
    state.wire99 = state.wire102 & ~ state.wire122;
    state.wire99 = state.wire99 & ~ state.wire56;
    state.wire99 = state.wire36 | state.wire99;
    state.wire102 = state.wire102 & ~ state.wire122;
    state.wire102 = state.wire94 ^ state.wire102;
    state.wire101 = state.wire102 ^ state.wire101;
    state.wire101 = state.wire36 | state.wire101;
    state.wire102 = state.wire44 ^ state.wire132;
    // wire0 is overwritten with (wire122 | (wire44 ^ wire132)) ^ wire94. This value is read by
    // wire128 just below, and by the wire71 term further down before wire0 is reused again.
    state.wire0 = state.wire122 | state.wire102;
    state.wire0 = state.wire94 ^ state.wire0;
    state.wire128 = state.wire56 & ~ state.wire0;
    state.wire114 = state.wire102 ^ state.wire114;
    state.wire114 = state.wire56 | state.wire114;
    state.wire111 = state.wire44 & state.wire132;
    state.wire72 = state.wire111 ^ state.wire72;
    state.wire72 = state.wire36 | state.wire72;
    state.wire95 = state.wire111 & ~ state.wire122;
    state.wire95 = state.wire94 ^ state.wire95;
    state.wire95 = state.wire36 | state.wire95;
    state.wire66 = state.wire122 | state.wire111;
    state.wire66 = state.wire111 ^ state.wire66;
    state.wire163 = state.wire66 ^ state.wire163;
    state.wire163 = state.wire36 | state.wire163;
    state.wire66 = state.wire111 & state.wire56;
    state.wire52 = state.wire122 | state.wire111;
    state.wire52 = state.wire102 ^ state.wire52;
    state.wire66 = state.wire52 ^ state.wire66;
    state.wire99 = state.wire66 ^ state.wire99;
    state.wire66 = state.wire132 & ~ state.wire111;
    state.wire52 = state.wire122 | state.wire66;
    state.wire52 = state.wire56 & ~ state.wire52;
    state.wire147 = state.wire122 | state.wire66;
    state.wire147 = state.wire94 ^ state.wire147;
    state.wire52 = state.wire147 ^ state.wire52;
    state.wire95 = state.wire52 ^ state.wire95;
    state.wire95 = state.wire95 & ~ state.wire108;
    state.wire71 = state.wire66 ^ state.wire71;
    state.wire156 = state.wire71 ^ state.wire156;
    state.wire72 = state.wire156 ^ state.wire72;
    state.wire162 = state.wire72 ^ state.wire162;
    // wire23 accumulates the sum and becomes the selector for the next block. That block
    // recombines the wire61, wire31 and wire15 terms built earlier under wire7 and wire39 masks.
    state.wire23 = state.wire162 ^ state.wire23;
    state.wire162 = state.wire139 ^ state.wire23;
    state.wire72 = state.wire15 | state.wire162;
    state.wire156 = state.wire162 & state.wire15;
    state.wire156 = state.wire162 ^ state.wire156;
    state.wire156 = state.wire7 & ~ state.wire156;
    state.wire162 = state.wire23 & ~ state.wire186;
    state.wire162 = state.wire131 ^ state.wire162;
    state.wire68 = state.wire162 ^ state.wire68;
    state.wire68 = state.wire7 & ~ state.wire68;
    state.wire66 = state.wire23 & state.wire178;
    state.wire66 = state.wire131 ^ state.wire66;
    state.wire66 = state.wire15 | state.wire66;
    state.wire52 = state.wire23 & ~ state.wire131;
    state.wire52 = state.wire127 ^ state.wire52;
    state.wire72 = state.wire52 ^ state.wire72;
    state.wire72 = state.wire7 & ~ state.wire72;
    state.wire52 = state.wire23 & state.wire61;
    state.wire66 = state.wire52 ^ state.wire66;
    state.wire72 = state.wire66 ^ state.wire72;
    state.wire72 = state.wire39 & state.wire72;
    state.wire66 = state.wire23 & ~ state.wire186;
    state.wire66 = state.wire127 ^ state.wire66;
    state.wire180 = state.wire66 ^ state.wire180;
    state.wire68 = state.wire180 ^ state.wire68;
    state.wire68 = state.wire39 & state.wire68;
    state.wire180 = state.wire23 & state.wire61;
    state.wire180 = state.wire31 ^ state.wire180;
    state.wire140 = state.wire180 ^ state.wire140;
    state.wire140 = state.wire7 & state.wire140;
    state.wire180 = state.wire23 & ~ state.wire131;
    state.wire180 = state.wire139 ^ state.wire180;
    state.wire140 = state.wire180 ^ state.wire140;
    state.wire140 = state.wire39 & ~ state.wire140;
    state.wire178 = state.wire23 & ~ state.wire178;
    state.wire178 = state.wire186 ^ state.wire178;
    state.wire58 = state.wire178 ^ state.wire58;
    state.wire178 = state.wire23 & state.wire131;
    state.wire178 = state.wire181 ^ state.wire178;
    state.wire184 = state.wire178 ^ state.wire184;
    state.wire184 = state.wire7 & state.wire184;
    state.wire83 = state.wire178 ^ state.wire83;
    state.wire81 = state.wire83 ^ state.wire81;
    state.wire140 = state.wire81 ^ state.wire140;
    // wire122 is XORed in with its entry value; it is rewritten only further down, after the
    // wire44 block.
    state.wire140 = state.wire140 ^ state.wire122;
    state.wire81 = state.wire23 & state.wire61;
    state.wire81 = state.wire61 ^ state.wire81;
    state.wire81 = state.wire81 & state.wire15;
    state.wire81 = state.wire7 & ~ state.wire81;
    state.wire81 = state.wire58 ^ state.wire81;
    state.wire58 = state.wire23 & ~ state.wire131;
    state.wire58 = state.wire131 ^ state.wire58;
    state.wire183 = state.wire58 ^ state.wire183;
    state.wire183 = state.wire7 & state.wire183;
    state.wire183 = state.wire39 & ~ state.wire183;
    state.wire183 = state.wire81 ^ state.wire183;
    // wire32 accumulates here, and the steps after it combine wire32 with wire159. wire183, wire81
    // and wire58 all start as wire32 & ~wire159 but are changed separately later. wire131 reduces
    // to wire159 & ~wire32, and wire83 is wire159 | wire32. For wire32 = 1 and wire159 = 0 the
    // three copies are 1, wire131 = 0 and wire83 = 1.
    state.wire32 = state.wire183 ^ state.wire32;
    state.wire183 = state.wire32 & ~ state.wire159;
    state.wire81 = state.wire32 & ~ state.wire159;
    state.wire58 = state.wire32 & ~ state.wire159;
    state.wire131 = state.wire159 | state.wire32;
    state.wire131 = state.wire32 ^ state.wire131;
    state.wire83 = state.wire159 | state.wire32;
    state.wire178 = state.wire23 & ~ state.wire61;
    state.wire178 = state.wire139 ^ state.wire178;
    state.wire139 = state.wire178 ^ state.wire15;
    state.wire184 = state.wire139 ^ state.wire184;
    state.wire68 = state.wire184 ^ state.wire68;
    // wire50 accumulates and is combined with wire4 for use in the final block. For wire50 = 0 and
    // wire4 = 1: wire68 = 1, wire184 = 0, wire139 = 1 and wire181 = 1. wire186 = wire4 & ~wire181
    // = 0, which equals wire4 & wire50; wire180 = 0 and wire66 = wire4 | wire180 = 1.
    state.wire50 = state.wire68 ^ state.wire50;
    state.wire68 = state.wire4 | state.wire50;
    state.wire184 = state.wire50 & state.wire4;
    state.wire139 = state.wire50 ^ state.wire4;
    state.wire181 = state.wire4 & ~ state.wire50;
    state.wire186 = state.wire4 & ~ state.wire181;
    state.wire180 = state.wire50 & ~ state.wire4;
    state.wire66 = state.wire4 | state.wire180;
    state.wire178 = state.wire15 | state.wire178;
    state.wire178 = state.wire162 ^ state.wire178;
    state.wire156 = state.wire178 ^ state.wire156;
    state.wire72 = state.wire156 ^ state.wire72;
    // wire54 is updated only now, so every mask built from wire54 above used its entry value.
    state.wire54 = state.wire72 ^ state.wire54;
    state.wire71 = state.wire56 | state.wire71;
    state.wire71 = state.wire0 ^ state.wire71;
    state.wire71 = state.wire71 & ~ state.wire36;
    state.wire111 = state.wire56 | state.wire111;
    state.wire163 = state.wire111 ^ state.wire163;
    state.wire163 = state.wire108 | state.wire163;
    state.wire163 = state.wire99 ^ state.wire163;
    // wire117 accumulates the wire163 chain and becomes the main selector for the longest block,
    // together with wire134, wire11, wire161, wire41 and wire112. The term wire130 & ~wire11 is
    // computed again into wire52, wire147 and wire17, because each copy is then XORed or ORed with
    // something different.
    state.wire117 = state.wire163 ^ state.wire117;
    state.wire163 = state.wire117 & ~ state.wire134;
    state.wire99 = state.wire163 & ~ state.wire11;
    state.wire99 = state.wire117 ^ state.wire99;
    state.wire111 = state.wire161 | state.wire99;
    state.wire111 = state.wire117 ^ state.wire111;
    state.wire111 = state.wire41 | state.wire111;
    state.wire56 = state.wire163 & ~ state.wire161;
    state.wire0 = state.wire163 & ~ state.wire161;
    state.wire158 = state.wire117 & ~ state.wire158;
    state.wire158 = state.wire1 ^ state.wire158;
    // Reads wire129 after its update, unlike the clearing of wire0 at the top.
    state.wire1 = state.wire129 & state.wire158;
    state.wire72 = state.wire117 | state.wire67;
    state.wire72 = state.wire72 & ~ state.wire129;
    state.wire72 = state.wire158 ^ state.wire72;
    state.wire158 = state.wire134 & ~ state.wire117;
    state.wire156 = state.wire158 & ~ state.wire11;
    state.wire178 = state.wire156 & ~ state.wire161;
    state.wire156 = state.wire161 | state.wire156;
    state.wire130 = state.wire117 | state.wire130;
    state.wire130 = state.wire64 ^ state.wire130;
    state.wire1 = state.wire130 ^ state.wire1;
    state.wire130 = state.wire134 | state.wire117;
    state.wire162 = state.wire11 | state.wire130;
    state.wire127 = state.wire161 | state.wire130;
    state.wire127 = state.wire130 ^ state.wire127;
    state.wire52 = state.wire130 & ~ state.wire11;
    state.wire52 = state.wire134 ^ state.wire52;
    state.wire0 = state.wire52 ^ state.wire0;
    state.wire0 = state.wire41 | state.wire0;
    state.wire52 = state.wire130 & ~ state.wire11;
    state.wire147 = state.wire130 & ~ state.wire11;
    state.wire94 = state.wire130 & ~ state.wire117;
    state.wire166 = state.wire11 | state.wire94;
    state.wire166 = state.wire163 ^ state.wire166;
    state.wire17 = state.wire130 & ~ state.wire11;
    state.wire17 = state.wire161 | state.wire17;
    // wire168 keeps a lane only where wire129 is 1 and wire117 & wire168 is 0. It is combined with
    // wire64 and wire93 much later.
    state.wire168 = state.wire117 & state.wire168;
    state.wire168 = state.wire129 & ~ state.wire168;
    state.wire57 = state.wire134 & state.wire117;
    state.wire185 = state.wire57 & ~ state.wire11;
    state.wire185 = state.wire117 ^ state.wire185;
    state.wire48 = state.wire161 | state.wire185;
    state.wire185 = state.wire185 & state.wire161;
    state.wire185 = state.wire117 ^ state.wire185;
    state.wire185 = state.wire41 | state.wire185;
    state.wire96 = state.wire117 & ~ state.wire57;
    state.wire137 = state.wire11 | state.wire96;
    state.wire137 = state.wire130 ^ state.wire137;
    state.wire156 = state.wire137 ^ state.wire156;
    state.wire111 = state.wire156 ^ state.wire111;
    state.wire147 = state.wire96 ^ state.wire147;
    state.wire73 = state.wire147 ^ state.wire73;
    state.wire73 = state.wire73 & ~ state.wire41;
    state.wire73 = state.wire127 ^ state.wire73;
    state.wire73 = state.wire112 & ~ state.wire73;
    state.wire178 = state.wire57 ^ state.wire178;
    state.wire127 = state.wire57 & ~ state.wire11;
    state.wire127 = state.wire158 ^ state.wire127;
    state.wire158 = state.wire11 | state.wire117;
    state.wire158 = state.wire130 ^ state.wire158;
    state.wire158 = state.wire161 & ~ state.wire158;
    state.wire158 = state.wire117 ^ state.wire158;
    state.wire158 = state.wire158 & ~ state.wire41;
    // Several wires here start from their entry value combined with wire117 and are used only
    // later. wire6 feeds the wire119 chain, and wire172 feeds the wire173 chain.
    state.wire6 = state.wire6 & ~ state.wire117;
    state.wire74 = state.wire117 & state.wire74;
    state.wire74 = state.wire98 ^ state.wire74;
    state.wire74 = state.wire129 & state.wire74;
    state.wire74 = state.wire176 ^ state.wire74;
    state.wire74 = state.wire161 | state.wire74;
    state.wire74 = state.wire1 ^ state.wire74;
    // wire42 is updated again here. The steps below and the final block use this new value, while
    // the earlier selector section used the value it held before that section.
    state.wire42 = state.wire74 ^ state.wire42;
    state.wire74 = state.wire42 & ~ state.wire186;
    state.wire74 = state.wire50 ^ state.wire74;
    state.wire74 = state.wire124 | state.wire74;
    state.wire1 = state.wire42 & ~ state.wire180;
    state.wire176 = state.wire134 ^ state.wire117;
    state.wire98 = state.wire176 & ~ state.wire11;
    state.wire98 = state.wire57 ^ state.wire98;
    state.wire48 = state.wire98 ^ state.wire48;
    state.wire185 = state.wire48 ^ state.wire185;
    state.wire162 = state.wire176 ^ state.wire162;
    state.wire17 = state.wire162 ^ state.wire17;
    state.wire0 = state.wire17 ^ state.wire0;
    state.wire73 = state.wire0 ^ state.wire73;
    // wire14 accumulates and is combined with the wire187 and wire22 products prepared earlier.
    // For example, wire73 becomes wire187 ^ (wire14 & wire187), which is wire187 & ~wire14:
    // wire187 = 1 and wire14 = 1 give 0.
    state.wire14 = state.wire73 ^ state.wire14;
    state.wire73 = state.wire14 & state.wire187;
    state.wire73 = state.wire187 ^ state.wire73;
    state.wire0 = state.wire78 ^ state.wire14;
    state.wire17 = state.wire14 & state.wire187;
    state.wire17 = state.wire22 ^ state.wire17;
    state.wire162 = state.wire14 & state.wire141;
    state.wire48 = state.wire14 & ~ state.wire187;
    state.wire48 = state.wire187 ^ state.wire48;
    state.wire98 = state.wire14 & state.wire22;
    state.wire98 = state.wire141 ^ state.wire98;
    state.wire57 = state.wire14 & state.wire182;
    state.wire57 = state.wire3 ^ state.wire57;
    state.wire3 = state.wire14 & state.wire3;
    state.wire3 = state.wire104 ^ state.wire3;
    state.wire130 = state.wire14 & ~ state.wire27;
    state.wire130 = state.wire141 ^ state.wire130;
    state.wire147 = state.wire14 & ~ state.wire187;
    state.wire147 = state.wire22 ^ state.wire147;
    state.wire96 = state.wire14 & ~ state.wire187;
    state.wire96 = state.wire182 ^ state.wire96;
    state.wire156 = state.wire14 & state.wire27;
    state.wire156 = state.wire27 ^ state.wire156;
    state.wire137 = state.wire14 & ~ state.wire78;
    state.wire137 = state.wire104 ^ state.wire137;
    state.wire104 = state.wire14 & state.wire187;
    state.wire104 = state.wire182 ^ state.wire104;
    state.wire182 = state.wire176 & ~ state.wire11;
    state.wire182 = state.wire163 ^ state.wire182;
    state.wire56 = state.wire182 ^ state.wire56;
    state.wire56 = state.wire56 & ~ state.wire41;
    state.wire56 = state.wire112 & ~ state.wire56;
    state.wire182 = state.wire161 | state.wire176;
    state.wire182 = state.wire99 ^ state.wire182;
    state.wire182 = state.wire182 & ~ state.wire41;
    state.wire182 = state.wire178 ^ state.wire182;
    state.wire182 = state.wire112 & state.wire182;
    state.wire182 = state.wire111 ^ state.wire182;
    // wire105 and wire36 each receive one finished sum from this block. wire36 is updated only
    // after all of its uses as a mask above.
    state.wire105 = state.wire182 ^ state.wire105;
    state.wire52 = state.wire176 ^ state.wire52;
    state.wire52 = state.wire161 | state.wire52;
    state.wire52 = state.wire166 ^ state.wire52;
    state.wire158 = state.wire52 ^ state.wire158;
    state.wire56 = state.wire158 ^ state.wire56;
    state.wire36 = state.wire56 ^ state.wire36;
    state.wire172 = state.wire172 & ~ state.wire117;
    state.wire93 = state.wire117 & state.wire93;
    state.wire93 = state.wire129 & state.wire93;
    state.wire119 = state.wire117 & ~ state.wire119;
    state.wire119 = state.wire177 ^ state.wire119;
    state.wire119 = state.wire129 & state.wire119;
    state.wire119 = state.wire6 ^ state.wire119;
    state.wire119 = state.wire161 | state.wire119;
    state.wire173 = state.wire117 & state.wire173;
    state.wire173 = state.wire97 ^ state.wire173;
    state.wire173 = state.wire129 & state.wire173;
    state.wire173 = state.wire172 ^ state.wire173;
    state.wire173 = state.wire161 | state.wire173;
    state.wire173 = state.wire72 ^ state.wire173;
    // wire38 changes here, after every term that used it as a selector, so none of those terms see
    // this value.
    state.wire38 = state.wire173 ^ state.wire38;
    state.wire173 = state.wire161 | state.wire117;
    state.wire173 = state.wire127 ^ state.wire173;
    state.wire173 = state.wire41 | state.wire173;
    state.wire174 = state.wire117 & ~ state.wire174;
    state.wire174 = state.wire60 ^ state.wire174;
    state.wire60 = state.wire11 | state.wire117;
    state.wire60 = state.wire161 | state.wire60;
    state.wire60 = state.wire94 ^ state.wire60;
    state.wire173 = state.wire60 ^ state.wire173;
    state.wire173 = state.wire112 & ~ state.wire173;
    state.wire173 = state.wire185 ^ state.wire173;
    // wire76 accumulates and is combined with wire32 and wire159. wire185 and the second wire173
    // both hold wire159 | wire32 | wire76, and the last step leaves wire173 = wire76 ^ that OR.
    // With wire76 = 1 every lane gives 0; with wire76 = 0 it equals wire159 | wire32.
    state.wire76 = state.wire173 ^ state.wire76;
    state.wire173 = state.wire32 | state.wire76;
    state.wire185 = state.wire159 | state.wire173;
    state.wire173 = state.wire159 | state.wire173;
    state.wire173 = state.wire76 ^ state.wire173;
    state.wire60 = state.wire76 ^ state.wire32;
    state.wire94 = state.wire159 | state.wire60;
    state.wire127 = state.wire60 & ~ state.wire159;
    state.wire72 = state.wire60 ^ state.wire159;
    state.wire172 = state.wire32 & ~ state.wire76;
    state.wire97 = state.wire32 & ~ state.wire172;
    state.wire97 = state.wire159 | state.wire97;
    state.wire97 = state.wire172 ^ state.wire97;
    state.wire183 = state.wire172 ^ state.wire183;
    state.wire127 = state.wire172 ^ state.wire127;
    state.wire6 = state.wire76 & state.wire32;
    state.wire6 = state.wire6 ^ state.wire159;
    state.wire177 = state.wire76 & ~ state.wire32;
    state.wire56 = state.wire32 | state.wire177;
    state.wire94 = state.wire56 ^ state.wire94;
    state.wire56 = state.wire56 & ~ state.wire159;
    state.wire56 = state.wire76 ^ state.wire56;
    state.wire158 = state.wire159 | state.wire177;
    state.wire158 = state.wire60 ^ state.wire158;
    state.wire60 = state.wire177 & ~ state.wire159;
    state.wire58 = state.wire177 ^ state.wire58;
    // wire171 finishes the wire119 sum that updates wire24. wire174 was built earlier from
    // wire60's entry value, and wire60 was reused only after that read.
    state.wire171 = state.wire117 & ~ state.wire171;
    state.wire171 = state.wire154 ^ state.wire171;
    state.wire171 = state.wire129 & ~ state.wire171;
    state.wire171 = state.wire174 ^ state.wire171;
    state.wire119 = state.wire171 ^ state.wire119;
    // wire24 is updated here. The block below pairs it with the wire76, wire32 and wire159
    // products under wire86, which holds the value it received in the wire55 block.
    state.wire24 = state.wire119 ^ state.wire24;
    state.wire173 = state.wire173 & ~ state.wire24;
    state.wire173 = state.wire72 ^ state.wire173;
    state.wire119 = state.wire131 & state.wire24;
    state.wire119 = state.wire83 ^ state.wire119;
    state.wire119 = state.wire86 & ~ state.wire119;
    state.wire56 = state.wire24 | state.wire56;
    state.wire81 = state.wire24 & ~ state.wire81;
    state.wire81 = state.wire94 ^ state.wire81;
    state.wire131 = state.wire131 & state.wire24;
    state.wire131 = state.wire185 ^ state.wire131;
    state.wire119 = state.wire131 ^ state.wire119;
    state.wire131 = state.wire172 & ~ state.wire24;
    state.wire131 = state.wire172 ^ state.wire131;
    state.wire131 = state.wire86 & ~ state.wire131;
    state.wire131 = state.wire81 ^ state.wire131;
    state.wire158 = state.wire24 & ~ state.wire158;
    state.wire158 = state.wire72 ^ state.wire158;
    state.wire83 = state.wire24 & ~ state.wire83;
    state.wire83 = state.wire127 ^ state.wire83;
    state.wire83 = state.wire86 & ~ state.wire83;
    state.wire83 = state.wire56 ^ state.wire83;
    state.wire172 = state.wire24 & ~ state.wire172;
    state.wire172 = state.wire76 ^ state.wire172;
    state.wire172 = state.wire86 & ~ state.wire172;
    state.wire172 = state.wire173 ^ state.wire172;
    state.wire97 = state.wire97 ^ state.wire24;
    state.wire173 = state.wire24 & ~ state.wire6;
    state.wire173 = state.wire76 ^ state.wire173;
    state.wire173 = state.wire173 & state.wire86;
    state.wire173 = state.wire97 ^ state.wire173;
    state.wire6 = state.wire24 | state.wire6;
    state.wire6 = state.wire72 ^ state.wire6;
    state.wire6 = state.wire86 & ~ state.wire6;
    state.wire72 = state.wire32 | state.wire24;
    state.wire58 = state.wire58 & state.wire24;
    state.wire58 = state.wire183 ^ state.wire58;
    state.wire58 = state.wire86 & ~ state.wire58;
    state.wire58 = state.wire158 ^ state.wire58;
    state.wire158 = state.wire24 & ~ state.wire32;
    state.wire60 = state.wire60 & state.wire24;
    state.wire60 = state.wire32 ^ state.wire60;
    state.wire6 = state.wire60 ^ state.wire6;
    state.wire60 = state.wire24 & ~ state.wire32;
    // wire175 and wire64 combine with wire168 and wire93 into the value that wire93 holds before
    // wire44 is applied.
    state.wire175 = state.wire117 & state.wire175;
    state.wire175 = state.wire136 ^ state.wire175;
    state.wire93 = state.wire175 ^ state.wire93;
    state.wire93 = state.wire93 & ~ state.wire161;
    state.wire64 = state.wire117 & ~ state.wire64;
    state.wire64 = state.wire167 ^ state.wire64;
    state.wire168 = state.wire64 ^ state.wire168;
    state.wire93 = state.wire168 ^ state.wire93;
    // The XOR result stays in wire93; wire44 is read here but not changed, and wire122 is then
    // rewritten from it.
    state.wire93 = state.wire93 ^ state.wire44;
    state.wire122 = state.wire44 & ~ state.wire122;
    state.wire122 = state.wire102 ^ state.wire122;
    state.wire114 = state.wire122 ^ state.wire114;
    state.wire71 = state.wire114 ^ state.wire71;
    state.wire95 = state.wire71 ^ state.wire95;
    // wire115 accumulates and is combined with wire9 and wire134 under wire63, wire89 and wire112
    // masks. No step in this method assigns wire63, so it keeps its entry value throughout.
    state.wire115 = state.wire95 ^ state.wire115;
    state.wire95 = state.wire9 & ~ state.wire115;
    state.wire71 = state.wire134 & state.wire95;
    state.wire114 = state.wire115 & state.wire9;
    state.wire102 = state.wire134 & state.wire114;
    state.wire102 = state.wire95 ^ state.wire102;
    state.wire102 = state.wire63 | state.wire102;
    state.wire95 = state.wire9 | state.wire115;
    state.wire95 = state.wire134 & ~ state.wire95;
    state.wire95 = state.wire95 & state.wire63;
    state.wire95 = state.wire100 ^ state.wire95;
    state.wire100 = state.wire115 & ~ state.wire9;
    state.wire44 = state.wire134 & state.wire100;
    state.wire44 = state.wire100 ^ state.wire44;
    state.wire44 = state.wire44 & state.wire63;
    state.wire71 = state.wire100 ^ state.wire71;
    state.wire168 = state.wire63 | state.wire71;
    state.wire71 = state.wire71 & state.wire63;
    state.wire100 = state.wire9 | state.wire100;
    state.wire64 = state.wire134 & state.wire100;
    state.wire64 = state.wire114 ^ state.wire64;
    state.wire71 = state.wire64 ^ state.wire71;
    state.wire100 = state.wire100 ^ state.wire134;
    state.wire100 = state.wire63 & state.wire100;
    state.wire100 = state.wire142 ^ state.wire100;
    state.wire100 = state.wire89 & ~ state.wire100;
    state.wire142 = state.wire115 & ~ state.wire63;
    state.wire142 = state.wire148 ^ state.wire142;
    state.wire142 = state.wire89 & ~ state.wire142;
    state.wire142 = state.wire71 ^ state.wire142;
    state.wire142 = state.wire142 & ~ state.wire112;
    // wire71 = wire115 ^ wire9 replaces a partial product that has already been folded into
    // wire142; the wire144 update right after uses the new value.
    state.wire71 = state.wire115 ^ state.wire9;
    state.wire144 = state.wire71 ^ state.wire144;
    state.wire144 = state.wire89 & state.wire144;
    state.wire144 = state.wire95 ^ state.wire144;
    state.wire95 = state.wire134 & ~ state.wire71;
    state.wire95 = state.wire9 ^ state.wire95;
    state.wire148 = state.wire63 | state.wire95;
    state.wire95 = state.wire63 | state.wire95;
    state.wire64 = state.wire134 & ~ state.wire71;
    state.wire64 = state.wire115 ^ state.wire64;
    state.wire95 = state.wire64 ^ state.wire95;
    state.wire95 = state.wire89 & ~ state.wire95;
    state.wire95 = state.wire168 ^ state.wire95;
    state.wire95 = state.wire95 & ~ state.wire112;
    state.wire168 = state.wire134 & ~ state.wire71;
    state.wire168 = state.wire63 | state.wire168;
    state.wire114 = state.wire134 & ~ state.wire115;
    state.wire114 = state.wire71 ^ state.wire114;
    state.wire114 = state.wire114 ^ state.wire63;
    state.wire138 = state.wire115 ^ state.wire138;
    state.wire102 = state.wire138 ^ state.wire102;
    state.wire19 = state.wire102 ^ state.wire19;
    state.wire95 = state.wire19 ^ state.wire95;
    // wire30 accumulates here, and wire17 is masked by it at once. At this point wire17 holds the
    // wire22-based product from the wire14 block.
    state.wire30 = state.wire95 ^ state.wire30;
    state.wire17 = state.wire17 & ~ state.wire30;
    state.wire95 = state.wire89 & state.wire138;
    state.wire95 = state.wire114 ^ state.wire95;
    state.wire142 = state.wire95 ^ state.wire142;
    // wire40 accumulates and is combined with wire24 and wire32. For wire40 = 1 and wire24 = 0:
    // wire142 = 1 and wire114 = wire40 & ~wire24 = 1. With wire32 = 0, wire19 and wire102 both
    // start as 1.
    state.wire40 = state.wire142 ^ state.wire40;
    state.wire142 = state.wire40 ^ state.wire24;
    state.wire95 = state.wire32 | state.wire40;
    state.wire95 = state.wire142 ^ state.wire95;
    state.wire114 = state.wire40 & ~ state.wire24;
    state.wire19 = state.wire114 & ~ state.wire32;
    state.wire102 = state.wire114 & ~ state.wire32;
    state.wire167 = state.wire24 | state.wire114;
    state.wire175 = state.wire167 & ~ state.wire32;
    state.wire136 = state.wire167 & ~ state.wire32;
    state.wire136 = state.wire24 ^ state.wire136;
    state.wire60 = state.wire114 ^ state.wire60;
    state.wire183 = state.wire114 & ~ state.wire32;
    state.wire183 = state.wire24 ^ state.wire183;
    state.wire97 = state.wire40 | state.wire24;
    state.wire72 = state.wire97 ^ state.wire72;
    state.wire97 = state.wire40 & ~ state.wire32;
    state.wire56 = state.wire24 & ~ state.wire40;
    state.wire102 = state.wire56 ^ state.wire102;
    state.wire127 = state.wire24 & ~ state.wire56;
    state.wire175 = state.wire127 ^ state.wire175;
    state.wire81 = state.wire32 | state.wire127;
    state.wire81 = state.wire56 ^ state.wire81;
    state.wire185 = state.wire56 & ~ state.wire32;
    state.wire185 = state.wire167 ^ state.wire185;
    state.wire167 = state.wire56 ^ state.wire32;
    state.wire94 = state.wire40 & ~ state.wire32;
    state.wire94 = state.wire40 ^ state.wire94;
    state.wire171 = state.wire40 & state.wire24;
    state.wire171 = state.wire171 & ~ state.wire32;
    state.wire171 = state.wire127 ^ state.wire171;
    state.wire148 = state.wire138 ^ state.wire148;
    state.wire148 = state.wire89 & state.wire148;
    state.wire168 = state.wire138 ^ state.wire168;
    state.wire148 = state.wire168 ^ state.wire148;
    state.wire148 = state.wire148 | state.wire112;
    state.wire148 = state.wire144 ^ state.wire148;
    // wire12 receives one sum. wire148 is then rebuilt as (wire134 & wire115) ^ wire71 for the
    // wire26 chain.
    state.wire12 = state.wire148 ^ state.wire12;
    state.wire148 = state.wire134 & state.wire115;
    state.wire148 = state.wire71 ^ state.wire148;
    state.wire71 = state.wire63 & state.wire148;
    state.wire71 = state.wire138 ^ state.wire71;
    state.wire100 = state.wire71 ^ state.wire100;
    state.wire148 = state.wire63 & ~ state.wire148;
    state.wire148 = state.wire64 ^ state.wire148;
    state.wire148 = state.wire89 & state.wire148;
    state.wire148 = state.wire44 ^ state.wire148;
    state.wire148 = state.wire112 | state.wire148;
    state.wire148 = state.wire100 ^ state.wire148;
    // wire26 accumulates the last large sum, and the final block combines it with the wire50 and
    // wire4 products under wire42 and wire124 masks. For example, wire148 becomes wire42 & ~(wire4
    // ^ (wire26 & wire4)), which is wire42 & ~(wire4 & ~wire26). With wire42 = 1, wire4 = 1 and
    // wire26 = 0 the lane is 0.
    state.wire26 = state.wire148 ^ state.wire26;
    state.wire148 = state.wire26 & state.wire4;
    state.wire148 = state.wire4 ^ state.wire148;
    state.wire148 = state.wire42 & ~ state.wire148;
    state.wire100 = state.wire26 & state.wire180;
    state.wire100 = state.wire4 ^ state.wire100;
    // wire44 and wire100 receive the same value, wire42 & ~(wire4 ^ (wire26 & wire180)).
    state.wire44 = state.wire42 & ~ state.wire100;
    state.wire100 = state.wire42 & ~ state.wire100;
    state.wire64 = state.wire4 ^ state.wire26;
    state.wire64 = state.wire42 & ~ state.wire64;
    state.wire71 = state.wire26 & state.wire139;
    state.wire71 = state.wire139 ^ state.wire71;
    state.wire138 = state.wire42 & ~ state.wire26;
    state.wire144 = state.wire26 & state.wire4;
    state.wire144 = state.wire186 ^ state.wire144;
    state.wire144 = state.wire42 & ~ state.wire144;
    state.wire168 = state.wire26 & ~ state.wire180;
    state.wire168 = state.wire181 ^ state.wire168;
    state.wire138 = state.wire168 ^ state.wire138;
    state.wire148 = state.wire168 ^ state.wire148;
    state.wire148 = state.wire148 & ~ state.wire124;
    state.wire168 = state.wire26 & ~ state.wire4;
    state.wire168 = state.wire181 ^ state.wire168;
    state.wire168 = state.wire42 & state.wire168;
    state.wire127 = state.wire26 & state.wire181;
    state.wire127 = state.wire181 ^ state.wire127;
    state.wire174 = state.wire26 & ~ state.wire181;
    state.wire174 = state.wire50 ^ state.wire174;
    state.wire64 = state.wire174 ^ state.wire64;
    state.wire64 = state.wire64 & ~ state.wire124;
    state.wire68 = state.wire26 & ~ state.wire68;
    state.wire68 = state.wire68 & ~ state.wire42;
    state.wire68 = state.wire124 | state.wire68;
    state.wire68 = state.wire138 ^ state.wire68;
    state.wire138 = state.wire26 & state.wire50;
    state.wire138 = state.wire186 ^ state.wire138;
    state.wire138 = state.wire42 & ~ state.wire138;
    state.wire174 = state.wire26 & state.wire4;
    state.wire174 = state.wire42 & ~ state.wire174;
    state.wire174 = state.wire71 ^ state.wire174;
    state.wire174 = state.wire174 & ~ state.wire124;
    state.wire177 = state.wire26 & ~ state.wire181;
    state.wire177 = state.wire4 ^ state.wire177;
    // The method ends by folding wire177 into wire1 and then wire1 into wire74, which was built
    // after the second wire42 update. The other wires set in this block stay in the shared state
    // exactly as they are when process returns.
    state.wire1 = state.wire177 ^ state.wire1;
    state.wire74 = state.wire1 ^ state.wire74;
  }

}
