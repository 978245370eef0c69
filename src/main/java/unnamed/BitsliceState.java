package unnamed;

/**
 * The shared words of the four bitsliced circuits ({@link BitsliceCipher}, {@link BitslicePermutation},
 * {@link BitsliceTransform}, {@link BitslicedRound}): each long holds one bit of 64 lanes, and each
 * circuit's process reads and rewrites them in place.
 */
final class BitsliceState {
    // BitsliceCipher
    long x0, x1, x2, x3, x4, x5, x6, x7, x8, x10, x11, x12, x13, x14, x15, x17, x18, x19, x20, x21,
        x23, x24, x26, x27, x28, x29, x30, x31, x33, x34, x35, x36, x37, x38, x39, x40, x41, x42,
        x43, x44, x45, x47, x48, x49, x50, x51, x52, x53, x55, x56, x57, x58, x60, x63, x64, x65,
        x66, x67, x68, x69, x70, x71, x72, x73, x74, x76, x78, x81, x82, x83, x84, x85, x86, x87,
        x88, x89, x90, x91, x92, x93, x94, x95, x96, x97, x98, x99, x100, x101, x102, x104, x105,
        x108, x109, x110, x111, x112, x113, x114, x115, x117, x118, x119, x121, x122, x123, x124,
        x125, x126, x127, x128, x130, x131, x132, x133, x134, x135, x136, x137, x138, x139, x140,
        x141, x142, x143, x144, x146, x147, x148, x149, x150, x151, x153, x154, x155, x156, x157,
        x158, x160, x161, x162, x163, x164, x165, x166, x167, x168, x171, x172, x173, x174, x175,
        x176, x177, x178, x179, x180, x181, x182, x183, x184, x185, x186, x187;
    // BitslicePermutation
    long A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, aA, aB,
        aC, aD, aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ,
        aa, ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax,
        ay, az, b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT,
        bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bo, bp, bq, br,
        bs, bt, bu, bv, bw, bx, by, bz, c, cA, cB, cC, cD, cE, cF, cG, cH, cI, cJ, cK, cL, cM, ca,
        cb, cc, cd, cf, cg, ch, ci, cj, ck, cm, cn, co, cp, cq, cr, ct, cu, cv, cx, cy, cz, d, e, g,
        h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z;
    // BitsliceTransform
    long slice0, slice1, slice2, slice3, slice4, slice5, slice6, slice7, slice8, slice9, slice10,
        slice11, slice12, slice13, slice14, slice15, slice16, slice17, slice18, slice19, slice20,
        slice22, slice23, slice25, slice26, slice27, slice28, slice29, slice30, slice31, slice32,
        slice33, slice34, slice35, slice36, slice37, slice38, slice39, slice40, slice41, slice43,
        slice45, slice46, slice47, slice48, slice49, slice50, slice51, slice52, slice53, slice54,
        slice55, slice56, slice57, slice58, slice59, slice60, slice61, slice62, slice63, slice64,
        slice65, slice66, slice67, slice68, slice69, slice70, slice71, slice72, slice73, slice74,
        slice75, slice76, slice77, slice78, slice79, slice80, slice81, slice82, slice85, slice86,
        slice87, slice88, slice89, slice91, slice92, slice93, slice94, slice95, slice96, slice97,
        slice98, slice99, slice100, slice101, slice102, slice103, slice104, slice105, slice106,
        slice107, slice108, slice110, slice111, slice112, slice113, slice114, slice115, slice116,
        slice118, slice119, slice120, slice121, slice122, slice123, slice124, slice125, slice126,
        slice127, slice128, slice129, slice130, slice131, slice132, slice133, slice134, slice135,
        slice136, slice137, slice138, slice139, slice140, slice141, slice142, slice143, slice144,
        slice145, slice146, slice147, slice149, slice150, slice151, slice152, slice153, slice154,
        slice155, slice157, slice158, slice159, slice160, slice161, slice162, slice163, slice164;
    // BitslicedRound
    long wire0, wire1, wire2, wire3, wire4, wire6, wire7, wire8, wire9, wire10, wire11, wire12,
        wire13, wire14, wire15, wire16, wire17, wire18, wire19, wire21, wire22, wire23, wire24,
        wire25, wire26, wire27, wire29, wire30, wire31, wire32, wire33, wire34, wire35, wire36,
        wire37, wire38, wire39, wire40, wire41, wire42, wire43, wire44, wire45, wire46, wire47,
        wire48, wire50, wire51, wire52, wire53, wire54, wire55, wire56, wire57, wire58, wire59,
        wire60, wire61, wire62, wire63, wire64, wire65, wire66, wire67, wire68, wire69, wire70,
        wire71, wire72, wire73, wire74, wire75, wire76, wire77, wire78, wire79, wire80, wire81,
        wire82, wire83, wire85, wire86, wire87, wire88, wire89, wire90, wire91, wire92, wire93,
        wire94, wire95, wire96, wire97, wire98, wire99, wire100, wire101, wire102, wire103, wire104,
        wire105, wire106, wire107, wire108, wire109, wire110, wire111, wire112, wire113, wire114,
        wire115, wire116, wire117, wire118, wire119, wire120, wire121, wire122, wire124, wire125,
        wire126, wire127, wire128, wire129, wire130, wire131, wire132, wire133, wire134, wire136,
        wire137, wire138, wire139, wire140, wire141, wire142, wire143, wire144, wire145, wire146,
        wire147, wire148, wire149, wire150, wire151, wire152, wire153, wire154, wire155, wire156,
        wire157, wire158, wire159, wire160, wire161, wire162, wire163, wire164, wire165, wire166,
        wire167, wire168, wire169, wire170, wire171, wire172, wire173, wire174, wire175, wire176,
        wire177, wire178, wire179, wire180, wire181, wire182, wire183, wire184, wire185, wire186,
        wire187, wire188;
}
