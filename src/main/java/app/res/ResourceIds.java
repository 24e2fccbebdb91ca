/*
 * Holds attribute-id lookup tables as int arrays, plus int constants that give positions inside
 * those arrays. A caller pairs an array with one of its own position constants, and the constant
 * picks one entry out of that array. Nothing here runs: all members are constants and array
 * initializers, so there is no call order, but each constant must stay in step with the array its
 * name points to. Each array lists its ids in ascending order, so the id in its name is also its
 * smallest.
 */
package app.res;

/**
 * Attribute id arrays and the positions of attributes within them. Each array is named after its
 * first attribute id and its length; each position constant after its array and the position it holds.
 */
public final class ResourceIds {

	/**
	 * A position constant only means something with the array its name points to. The same id sits
	 * at different positions in different arrays, so this value used with ATTRS_7F040047_29 reads
	 * a different entry. These are compile-time int constants, so Java copies their values into
	 * the classes that read them, and changing one means recompiling those classes too.
	 */
	public static final int ATTRS_7F040047_6_INDEX_2 = 2;

	/**
	 * Position 1 of ATTRS_01010057_127 holds 16842926, the same id that opens ATTRS_010100AE_9 at
	 * position 0. A shared id does not make the two positions interchangeable.
	 */
	public static final int ATTRS_01010057_127_INDEX_1 = 1;

	public static final int ATTRS_0101000E_6_INDEX_3 = 3;

	/**
	 * Only some positions have constants. For ATTRS_01010034_27 the sequence jumps from 13 to 16
	 * and from 21 to 23, so a position without a constant needs one added before it can be named
	 * here.
	 */
	public static final int ATTRS_01010034_27_INDEX_20 = 20;

	public static final int ATTRS_010100AF_30_INDEX_27 = 27;

	public static final int ATTRS_7F040047_6_INDEX_3 = 3;

	public static final int ATTRS_01010057_127_INDEX_86 = 86;

	public static final int ATTRS_0101000E_6_INDEX_4 = 4;

	public static final int ATTRS_01010034_27_INDEX_21 = 21;

	public static final int ATTRS_010100AF_30_INDEX_28 = 28;

	public static final int ATTRS_7F040047_6_INDEX_4 = 4;

	/**
	 * ATTRS_01010057_127 is the longest array here, and its positions run from 0 to 126. Worked
	 * example: INDEX_86 reads 2130969411 and this INDEX_116 reads 2130969754.
	 */
	public static final int ATTRS_01010057_127_INDEX_116 = 116;

	public static final int ATTRS_0101000E_6_INDEX_5 = 5;

	public static final int ATTRS_01010034_27_INDEX_23 = 23;

	public static final int ATTRS_010100AF_30_INDEX_29 = 29;

	/**
	 * Worked example: ATTRS_7F040047_6 ends with 2130969567 and 2130969711, so INDEX_5 reads
	 * 2130969711. In ATTRS_7F040047_29 the same id sits at position 28, the value of
	 * ATTRS_7F040047_29_INDEX_28.
	 */
	public static final int ATTRS_7F040047_6_INDEX_5 = 5;

	public static final int ATTRS_01010057_127_INDEX_117 = 117;

	public static final int ATTRS_01010034_27_INDEX_24 = 24;

	public static final int ATTRS_01010057_127_INDEX_118 = 118;

	/**
	 * The hex in a name is the array's first id, here 0x01010002 = 16842754. Every position
	 * constant must stay below its array's length, 23 here, so INDEX_22 is the highest valid one.
	 */
	public static final int ATTRS_01010002_23_INDEX_0 = 0;

	public static final int ATTRS_01010034_27_INDEX_26 = 26;

	/**
	 * ATTRS_01010000_5 has constants for positions 0 and 4 only, and position 4 is its last entry,
	 * 2130969674.
	 */
	public static final int ATTRS_01010000_5_INDEX_0 = 0;

	public static final int ATTRS_01010057_127_INDEX_119 = 119;

	public static final int ATTRS_01010002_23_INDEX_1 = 1;

	public static final int ATTRS_01010000_5_INDEX_4 = 4;

	public static final int ATTRS_010100F2_8_INDEX_0 = 0;

	public static final int ATTRS_01010057_127_INDEX_120 = 120;

	/**
	 * The id 16842960 appears at position 2 of ATTRS_01010002_23, position 1 of ATTRS_0101000E_6
	 * and position 0 of ATTRS_010100D0_3. Here three constants with different values all reach the
	 * same id.
	 */
	public static final int ATTRS_01010002_23_INDEX_2 = 2;

	public static final int ATTRS_010100B2_5_INDEX_0 = 0;

	public static final int ATTRS_010100F2_8_INDEX_1 = 1;

	public static final int ATTRS_01010057_127_INDEX_121 = 121;

	public static final int ATTRS_01010002_23_INDEX_3 = 3;

	public static final int ATTRS_010100B2_5_INDEX_1 = 1;

	public static final int ATTRS_010100D4_3_INDEX_0 = 0;

	public static final int ATTRS_010100F2_8_INDEX_2 = 2;

	public static final int ATTRS_01010057_127_INDEX_122 = 122;

	public static final int ATTRS_01010002_23_INDEX_4 = 4;

	public static final int ATTRS_010100B2_5_INDEX_2 = 2;

	public static final int ATTRS_010100D4_3_INDEX_1 = 1;

	public static final int ATTRS_010100F2_8_INDEX_3 = 3;

	public static final int ATTRS_01010057_127_INDEX_123 = 123;

	public static final int ATTRS_01010002_23_INDEX_5 = 5;

	public static final int ATTRS_010100B2_5_INDEX_3 = 3;

	public static final int ATTRS_010100D4_3_INDEX_2 = 2;

	public static final int ATTRS_010100F2_8_INDEX_4 = 4;

	public static final int ATTRS_01010057_127_INDEX_124 = 124;

	public static final int ATTRS_01010002_23_INDEX_6 = 6;

	public static final int ATTRS_010100B2_5_INDEX_4 = 4;

	public static final int ATTRS_010100F2_8_INDEX_5 = 5;

	public static final int ATTRS_01010057_127_INDEX_125 = 125;

	public static final int ATTRS_01010002_23_INDEX_7 = 7;

	public static final int ATTRS_010100D0_3_INDEX_0 = 0;

	public static final int ATTRS_010100F2_8_INDEX_6 = 6;

	public static final int ATTRS_01010057_127_INDEX_126 = 126;

	public static final int ATTRS_01010002_23_INDEX_8 = 8;

	public static final int ATTRS_010100D0_3_INDEX_1 = 1;

	public static final int ATTRS_010100F2_8_INDEX_7 = 7;

	public static final int ATTRS_01010002_23_INDEX_9 = 9;

	public static final int ATTRS_01010095_16_INDEX_0 = 0;

	public static final int ATTRS_010100D0_3_INDEX_2 = 2;

	/**
	 * ATTRS_7F04002F_1 holds a single id, so 0 is its only valid position.
	 */
	public static final int ATTRS_7F04002F_1_INDEX_0 = 0;

	public static final int ATTRS_01010002_23_INDEX_10 = 10;

	public static final int ATTRS_01010095_16_INDEX_1 = 1;

	public static final int ATTRS_01010002_23_INDEX_11 = 11;

	public static final int ATTRS_01010095_16_INDEX_2 = 2;

	public static final int ATTRS_01010119_4_INDEX_1 = 1;

	public static final int ATTRS_01010108_4_INDEX_0 = 0;

	public static final int ATTRS_01010002_23_INDEX_12 = 12;

	public static final int ATTRS_01010095_16_INDEX_3 = 3;

	public static final int ATTRS_01010119_4_INDEX_2 = 2;

	public static final int ATTRS_01010108_4_INDEX_1 = 1;

	public static final int ATTRS_01010002_23_INDEX_13 = 13;

	public static final int ATTRS_01010095_16_INDEX_4 = 4;

	public static final int ATTRS_01010119_4_INDEX_3 = 3;

	public static final int ATTRS_01010108_4_INDEX_2 = 2;

	public static final int ATTRS_01010002_23_INDEX_14 = 14;

	public static final int ATTRS_01010095_16_INDEX_5 = 5;

	public static final int ATTRS_01010108_4_INDEX_3 = 3;

	public static final int ATTRS_01010002_23_INDEX_15 = 15;

	public static final int ATTRS_01010095_16_INDEX_10 = 10;

	public static final int ATTRS_01010142_4_INDEX_0 = 0;

	public static final int ATTRS_01010002_23_INDEX_16 = 16;

	public static final int ATTRS_01010095_16_INDEX_11 = 11;

	public static final int ATTRS_01010142_4_INDEX_1 = 1;

	public static final int ATTRS_01010107_4_INDEX_0 = 0;

	public static final int ATTRS_01010002_23_INDEX_17 = 17;

	public static final int ATTRS_01010095_16_INDEX_12 = 12;

	public static final int ATTRS_01010142_4_INDEX_2 = 2;

	public static final int ATTRS_01010107_4_INDEX_1 = 1;

	public static final int ATTRS_01010002_23_INDEX_18 = 18;

	public static final int ATTRS_01010095_16_INDEX_13 = 13;

	public static final int ATTRS_01010142_4_INDEX_3 = 3;

	public static final int ATTRS_01010107_4_INDEX_2 = 2;

	public static final int ATTRS_01010002_23_INDEX_19 = 19;

	public static final int ATTRS_01010095_16_INDEX_14 = 14;

	public static final int ATTRS_01010107_4_INDEX_3 = 3;

	public static final int ATTRS_01010002_23_INDEX_20 = 20;

	public static final int ATTRS_01010095_16_INDEX_15 = 15;

	/**
	 * ATTRS_01010034_7, _22 and _27 all start with 16842804, and only the length suffix tells them
	 * apart. Position 1 reads 16843117 in the 7-entry array, 2130968641 in the 22-entry one and
	 * 16842970 in the 27-entry one.
	 */
	public static final int ATTRS_01010034_7_INDEX_0 = 0;

	public static final int ATTRS_01010002_23_INDEX_21 = 21;

	public static final int ATTRS_01010034_7_INDEX_1 = 1;

	public static final int ATTRS_7F04003B_8_INDEX_0 = 0;

	public static final int ATTRS_01010002_23_INDEX_22 = 22;

	public static final int ATTRS_010100AF_30_INDEX_0 = 0;

	public static final int ATTRS_7F040047_29_INDEX_0 = 0;

	public static final int ATTRS_01010034_7_INDEX_2 = 2;

	public static final int ATTRS_7F04003B_8_INDEX_1 = 1;

	public static final int ATTRS_010100AF_30_INDEX_2 = 2;

	public static final int ATTRS_7F040047_29_INDEX_1 = 1;

	public static final int ATTRS_01010034_7_INDEX_3 = 3;

	public static final int ATTRS_7F04003B_8_INDEX_2 = 2;

	public static final int ATTRS_010100AE_9_INDEX_1 = 1;

	public static final int ATTRS_010100AF_30_INDEX_3 = 3;

	public static final int ATTRS_7F040047_29_INDEX_2 = 2;

	public static final int ATTRS_01010034_7_INDEX_4 = 4;

	public static final int ATTRS_7F04003B_8_INDEX_3 = 3;

	public static final int ATTRS_010100AE_9_INDEX_5 = 5;

	public static final int ATTRS_010100AF_30_INDEX_4 = 4;

	public static final int ATTRS_7F040047_29_INDEX_3 = 3;

	public static final int ATTRS_01010034_7_INDEX_5 = 5;

	public static final int ATTRS_7F04003B_8_INDEX_4 = 4;

	public static final int ATTRS_010100AE_9_INDEX_7 = 7;

	public static final int ATTRS_010100AF_30_INDEX_5 = 5;

	public static final int ATTRS_7F040047_29_INDEX_7 = 7;

	public static final int ATTRS_01010034_7_INDEX_6 = 6;

	public static final int ATTRS_7F04003B_8_INDEX_5 = 5;

	public static final int ATTRS_010100AE_9_INDEX_8 = 8;

	public static final int ATTRS_010100AF_30_INDEX_6 = 6;

	/**
	 * ATTRS_7F040047_29 has constants for positions 0 to 3, then 7, 9, 10, 12 to 15 and onward
	 * with gaps. The highest is INDEX_28, its last entry.
	 */
	public static final int ATTRS_7F040047_29_INDEX_9 = 9;

	public static final int ATTRS_7F04003B_8_INDEX_6 = 6;

	public static final int ATTRS_010100AF_30_INDEX_7 = 7;

	public static final int ATTRS_7F040047_29_INDEX_10 = 10;

	public static final int ATTRS_01010034_22_INDEX_1 = 1;

	public static final int ATTRS_7F04003B_8_INDEX_7 = 7;

	public static final int ATTRS_01010176_3_INDEX_0 = 0;

	public static final int ATTRS_010100AF_30_INDEX_8 = 8;

	public static final int ATTRS_7F040047_29_INDEX_12 = 12;

	public static final int ATTRS_01010034_22_INDEX_2 = 2;

	public static final int ATTRS_01010176_3_INDEX_2 = 2;

	public static final int ATTRS_010100AF_30_INDEX_9 = 9;

	/**
	 * Worked example: 2130969075 is at position 13 of ATTRS_7F040047_29 but at position 3 of
	 * ATTRS_7F040047_6. Reading it needs INDEX_13 with the long array and INDEX_3 with the short
	 * one.
	 */
	public static final int ATTRS_7F040047_29_INDEX_13 = 13;

	public static final int ATTRS_01010034_22_INDEX_3 = 3;

	/**
	 * ATTRS_010100AF_9 and ATTRS_010100AF_30 both open with 16842927. At position 1 the first
	 * holds 16842948 and the second 16843072, so swapping their constants reads different ids.
	 */
	public static final int ATTRS_010100AF_9_INDEX_0 = 0;

	public static final int ATTRS_010100AF_30_INDEX_10 = 10;

	public static final int ATTRS_7F040047_29_INDEX_14 = 14;

	public static final int ATTRS_01010034_22_INDEX_4 = 4;

	public static final int ATTRS_010100AF_9_INDEX_1 = 1;

	public static final int ATTRS_010100AF_30_INDEX_11 = 11;

	public static final int ATTRS_7F040047_29_INDEX_15 = 15;

	public static final int ATTRS_01010034_22_INDEX_5 = 5;

	public static final int ATTRS_010100AF_9_INDEX_2 = 2;

	public static final int ATTRS_7F04033B_2_INDEX_0 = 0;

	public static final int ATTRS_010100AF_30_INDEX_12 = 12;

	public static final int ATTRS_7F040047_29_INDEX_17 = 17;

	public static final int ATTRS_01010034_22_INDEX_6 = 6;

	public static final int ATTRS_010100AF_9_INDEX_3 = 3;

	public static final int ATTRS_7F04033B_2_INDEX_1 = 1;

	public static final int ATTRS_010100AF_30_INDEX_13 = 13;

	public static final int ATTRS_7F040047_29_INDEX_20 = 20;

	public static final int ATTRS_01010034_22_INDEX_7 = 7;

	public static final int ATTRS_010100AF_9_INDEX_4 = 4;

	public static final int ATTRS_010100AF_30_INDEX_14 = 14;

	public static final int ATTRS_7F040047_29_INDEX_22 = 22;

	public static final int ATTRS_01010034_22_INDEX_8 = 8;

	public static final int ATTRS_010100AF_9_INDEX_5 = 5;

	public static final int ATTRS_01010034_27_INDEX_1 = 1;

	public static final int ATTRS_010100AF_30_INDEX_15 = 15;

	public static final int ATTRS_7F040047_29_INDEX_25 = 25;

	public static final int ATTRS_01010034_22_INDEX_9 = 9;

	public static final int ATTRS_010100AF_9_INDEX_6 = 6;

	public static final int ATTRS_01010034_27_INDEX_2 = 2;

	public static final int ATTRS_010100AF_30_INDEX_16 = 16;

	public static final int ATTRS_7F040047_29_INDEX_26 = 26;

	public static final int ATTRS_01010034_22_INDEX_10 = 10;

	public static final int ATTRS_010100AF_9_INDEX_7 = 7;

	public static final int ATTRS_01010034_27_INDEX_5 = 5;

	public static final int ATTRS_010100AF_30_INDEX_17 = 17;

	public static final int ATTRS_7F040047_29_INDEX_27 = 27;

	public static final int ATTRS_01010034_22_INDEX_11 = 11;

	public static final int ATTRS_010100AF_9_INDEX_8 = 8;

	public static final int ATTRS_01010034_27_INDEX_6 = 6;

	public static final int ATTRS_010100AF_30_INDEX_18 = 18;

	public static final int ATTRS_7F040047_29_INDEX_28 = 28;

	public static final int ATTRS_01010034_22_INDEX_12 = 12;

	public static final int ATTRS_01010034_27_INDEX_10 = 10;

	public static final int ATTRS_010100AF_30_INDEX_19 = 19;

	public static final int ATTRS_01010034_22_INDEX_13 = 13;

	public static final int ATTRS_01010034_27_INDEX_11 = 11;

	public static final int ATTRS_010100AF_30_INDEX_20 = 20;

	public static final int ATTRS_010100B3_1_INDEX_0 = 0;

	public static final int ATTRS_01010034_22_INDEX_14 = 14;

	public static final int ATTRS_010102AC_2_INDEX_0 = 0;

	public static final int ATTRS_01010034_27_INDEX_12 = 12;

	public static final int ATTRS_010100AF_30_INDEX_21 = 21;

	public static final int ATTRS_01010034_22_INDEX_15 = 15;

	public static final int ATTRS_010102AC_2_INDEX_1 = 1;

	public static final int ATTRS_01010034_27_INDEX_13 = 13;

	public static final int ATTRS_010100AF_30_INDEX_22 = 22;

	public static final int ATTRS_0101013F_1_INDEX_0 = 0;

	public static final int ATTRS_01010034_22_INDEX_18 = 18;

	public static final int ATTRS_01010034_27_INDEX_16 = 16;

	public static final int ATTRS_010100AF_30_INDEX_23 = 23;

	public static final int ATTRS_01010034_22_INDEX_19 = 19;

	public static final int ATTRS_0101000E_6_INDEX_0 = 0;

	public static final int ATTRS_01010034_27_INDEX_17 = 17;

	public static final int ATTRS_010100AF_30_INDEX_24 = 24;

	public static final int ATTRS_0101000E_6_INDEX_1 = 1;

	public static final int ATTRS_01010034_27_INDEX_18 = 18;

	public static final int ATTRS_010100AF_30_INDEX_25 = 25;

	public static final int ATTRS_7F040047_6_INDEX_0 = 0;

	public static final int ATTRS_01010057_127_INDEX_0 = 0;

	public static final int ATTRS_0101000E_6_INDEX_2 = 2;

	public static final int ATTRS_01010034_27_INDEX_19 = 19;

	public static final int ATTRS_010100AF_30_INDEX_26 = 26;

	/**
	 * Name check: 0x7F040047 is 2130968647, the first entry, and the 29 ids give the suffix.
	 * Inserting or removing an id shifts every later position, so each ATTRS_7F040047_29_INDEX_
	 * constant from that point on must move with it. The name's length suffix must change too.
	 */
	public static final int[] ATTRS_7F040047_29 = { 2130968647, 2130968654, 2130968655, 2130968862, 2130968863, 2130968864,
			2130968865, 2130968866, 2130968867, 2130968906, 2130968925, 2130968926, 2130968957, 2130969075, 2130969083,
			2130969089, 2130969090, 2130969094, 2130969113, 2130969135, 2130969258, 2130969386, 2130969434, 2130969442,
			2130969443, 2130969563, 2130969567, 2130969697, 2130969711 };

	/**
	 * ATTRS_010100B3_1 holds exactly the first entry of ATTRS_010100B3_4, yet the two are separate
	 * arrays. Only the suffix separates their names.
	 */
	public static final int[] ATTRS_010100B3_1 = { 16842931 };

	public static final int[] ATTRS_0101013F_1 = { 16843071 };

	/**
	 * EMPTY_ATTRS and NO_ATTRS both have length 0, so no position is valid in either. Any index
	 * into them throws ArrayIndexOutOfBoundsException. They are separate array objects, so
	 * comparing them with == gives false even though their contents match.
	 */
	public static final int[] EMPTY_ATTRS = {};

	/**
	 * ATTRS_7F040047_6 shares five of its six ids with ATTRS_7F040047_29. The one it does not
	 * share is 2130968796 at position 2.
	 */
	public static final int[] ATTRS_7F040047_6 = { 2130968647, 2130968654, 2130968796, 2130969075, 2130969567, 2130969711 };

	public static final int[] ATTRS_7F040198_2 = { 2130968984, 2130969119 };

	public static final int[] ATTRS_010100F2_8 = { 16842994, 2130968711, 2130968714, 2130969247, 2130969248, 2130969382,
			2130969506, 2130969514 };

	public static final int[] NO_ATTRS = {};

	public static final int[] ATTRS_01010119_4 = { 16843033, 2130969533, 2130969694, 2130969695 };

	public static final int[] ATTRS_01010142_4 = { 16843074, 2130969690, 2130969691, 2130969692 };

	/**
	 * Every id in ATTRS_01010034_7 has a position constant, 0 through 6. INDEX_6 reads 16843667,
	 * the last entry.
	 */
	public static final int[] ATTRS_01010034_7 = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };

	public static final int[] ATTRS_01010034_22 = { 16842804, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645,
			2130968938, 2130968939, 2130968940, 2130968941, 2130968943, 2130968944, 2130968945, 2130968946, 2130968961,
			2130969017, 2130969053, 2130969062, 2130969161, 2130969240, 2130969609, 2130969664 };

	/**
	 * The two smaller ids come first and the other 125 follow in ascending order. Constants cover
	 * positions 0, 1, 86 and 116 to 126, so most entries here have no named position.
	 */
	public static final int[] ATTRS_01010057_127 = { 16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581,
			2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590,
			2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
			2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
			2130968610, 2130968614, 2130968619, 2130968620, 2130968621, 2130968622, 2130968639, 2130968684, 2130968703,
			2130968704, 2130968705, 2130968706, 2130968707, 2130968716, 2130968717, 2130968743, 2130968754, 2130968809,
			2130968810, 2130968811, 2130968813, 2130968814, 2130968815, 2130968816, 2130968835, 2130968837, 2130968848,
			2130968877, 2130968922, 2130968923, 2130968924, 2130968928, 2130968933, 2130968950, 2130968951, 2130968954,
			2130968955, 2130968956, 2130969089, 2130969107, 2130969243, 2130969244, 2130969245, 2130969246, 2130969249,
			2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969411,
			2130969412, 2130969413, 2130969433, 2130969435, 2130969450, 2130969452, 2130969453, 2130969454, 2130969479,
			2130969480, 2130969481, 2130969482, 2130969524, 2130969525, 2130969574, 2130969632, 2130969634, 2130969635,
			2130969636, 2130969638, 2130969639, 2130969640, 2130969641, 2130969652, 2130969653, 2130969714, 2130969715,
			2130969717, 2130969718, 2130969754, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773,
			2130969774, 2130969775, 2130969776, 2130969777 };

	public static final int[] ATTRS_7F04002F_1 = { 2130968623 };

	public static final int[] ATTRS_01010108_4 = { 16843016, 2130968740, 2130968741, 2130968742 };

	public static final int[] ATTRS_01010107_4 = { 16843015, 2130968708, 2130968718, 2130968719 };

	public static final int[] ATTRS_7F04003B_8 = { 2130968635, 2130968636, 2130968664, 2130968808, 2130968942, 2130969068,
			2130969523, 2130969675 };

	/**
	 * Each of the nine positions in ATTRS_010100AF_9 has a constant, INDEX_0 through INDEX_8.
	 */
	public static final int[] ATTRS_010100AF_9 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968926, 2130968931,
			2130969320, 2130969502 };

	public static final int[] ATTRS_010100B3_4 = { 16842931, 16842996, 16842997, 16843137 };

	public static final int[] ATTRS_010102AC_2 = { 16843436, 16843437 };

	/**
	 * Five of these six ids also appear in ATTRS_01010002_23, at positions 1, 2, 4, 5 and 6 there.
	 * The last id, 16843232, is not in that array, so positions cannot be carried across between
	 * the two.
	 */
	public static final int[] ATTRS_0101000E_6 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };

	public static final int[] ATTRS_01010002_23 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
			16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968625,
			2130968861, 2130969100, 2130969101, 2130969393, 2130969500, 2130969720 };

	public static final int[] ATTRS_010100AE_9 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
			2130969440, 2130969557 };

	public static final int[] ATTRS_01010176_3 = { 16843126, 16843465, 2130969401 };

	public static final int[] ATTRS_7F0403C7_1 = { 2130969543 };

	public static final int[] ATTRS_7F04033B_2 = { 2130969403, 2130969409 };

	/**
	 * Worked example: positions 18 to 22 hold 2130969447, 448, 476, 477 and 478 in the last
	 * digits. So INDEX_20 reads 2130969476, and the missing INDEX_22 would read 2130969478.
	 */
	public static final int[] ATTRS_01010034_27 = { 16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
			2130968628, 2130968629, 2130968640, 2130968789, 2130968851, 2130968916, 2130969070, 2130969074, 2130969082,
			2130969102, 2130969163, 2130969447, 2130969448, 2130969476, 2130969477, 2130969478, 2130969562, 2130969571,
			2130969749, 2130969760 };

	/**
	 * The last id here, 2130969434, is also at position 17 of ATTRS_010100AF_30 and position 22 of
	 * ATTRS_7F040047_29. Each of those arrays has its own constant for it.
	 */
	public static final int[] ATTRS_010100B2_5 = { 16842930, 16843126, 16843131, 16843362, 2130969434 };

	public static final int[] ATTRS_01010124_14 = { 16843044, 16843045, 16843074, 2130969505, 2130969527, 2130969572,
			2130969573, 2130969575, 2130969684, 2130969685, 2130969686, 2130969725, 2130969735, 2130969736 };

	/**
	 * The last four ids, 2130969053, 2130969062, 2130969609 and 2130969664, sit at positions 12 to
	 * 15 here. They are at 16, 17, 20 and 21 in ATTRS_01010034_22. Constants for this array cover
	 * positions 0 to 5 and 10 to 15.
	 */
	public static final int[] ATTRS_01010095_16 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
			16843106, 16843107, 16843108, 16843692, 16844165, 2130969053, 2130969062, 2130969609, 2130969664 };

	/**
	 * ATTRS_010100AF_30 has constants for positions 0 and 2 to 29. INDEX_29 reads 2130969709, its
	 * last entry.
	 */
	public static final int[] ATTRS_010100AF_30 = { 16842927, 16843072, 2130968709, 2130968797, 2130968798, 2130968862,
			2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130969258, 2130969260, 2130969313, 2130969321,
			2130969383, 2130969384, 2130969434, 2130969563, 2130969565, 2130969566, 2130969697, 2130969701, 2130969702,
			2130969703, 2130969704, 2130969705, 2130969706, 2130969708, 2130969709 };

	public static final int[] ATTRS_01010000_5 = { 16842752, 16842970, 2130969405, 2130969408, 2130969674 };

	/**
	 * Every position in ATTRS_010100D4_3 has a constant, 0 to 2.
	 */
	public static final int[] ATTRS_010100D4_3 = { 16842964, 2130968656, 2130968657 };

	/**
	 * The second id here, 16842994, is also the first id of ATTRS_010100F2_8. Its first id,
	 * 16842960, is shared with ATTRS_01010002_23 and ATTRS_0101000E_6.
	 */
	public static final int[] ATTRS_010100D0_3 = { 16842960, 16842994, 16842995 };
}
