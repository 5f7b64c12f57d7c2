/*
 * Declares one int constant per dimension resource name, each set to a different value in one
 * unbroken block from 0x7f070000 to 0x7f07071f. Callers pass a field, never its raw number, to the
 * Android Resources methods such as getDimension, getDimensionPixelSize or
 * getDimensionPixelOffset, which return the actual size at run time. Fields appear in ascending
 * order of name, compared character by character as String.compareTo does. Each value is exactly
 * one above the value before it, so a field's value is 0x7f070000 plus its position in that order.
 * The class has no state, no call order and no method apart from its private constructor.
 */
package com.valnelio.retailakbase;

/**
 * Every field is public static final int with a literal initializer, which makes each one a
 * compile-time constant under the Java Language Specification. javac copies the number into any
 * class that reads the field, and such a field can serve as a switch case label. Code compiled
 * against one set of these values keeps those numbers until it is recompiled, even if the values
 * here change. Every value is at least 0x7f070000, so none of them equals 0. A 0 held where one of
 * these is expected therefore never matches any field.
 */
public final class R$dimen {
  /**
   * _0dp opens the block at offset 0. After the shared leading underscore, the next character of a
   * name is either a digit or 'm', and '0' has the lowest code of all of them. It is one of only
   * two numeric names that end in dp rather than sdp or ssp. The other one, _8dp, sits far below
   * at offset 0x2a5.
   */
  public static final int _0dp=0x7f070000;

  /**
   * The numbers inside these names are ordered as text, not by their value. _100sdp (offset 1)
   * comes before _100ssp (offset 2) because at the first character that differs, 'd' sorts before
   * 's'. Both come before _101sdp. Arithmetic on the number in a name therefore does not give a
   * field's value; refer to the constant by its name.
   */
  public static final int _100sdp=0x7f070001;

  /**
   * _100ssp is the largest ssp name. There is no _101ssp or _200ssp, so the block of names that
   * start with _1 has one field more than the later blocks for 2, 3, 4 and 5.
   */
  public static final int _100ssp=0x7f070002;

  /**
   * From _101sdp to _109sdp the values rise by one per field, from 0x7f070003 to 0x7f07000b.
   * Nothing else sorts between three-digit names that share the prefix _10 and differ only in
   * their last digit.
   */
  public static final int _101sdp=0x7f070003;

  public static final int _102sdp=0x7f070004;

  public static final int _103sdp=0x7f070005;

  public static final int _104sdp=0x7f070006;

  public static final int _105sdp=0x7f070007;

  public static final int _106sdp=0x7f070008;

  public static final int _107sdp=0x7f070009;

  public static final int _108sdp=0x7f07000a;

  public static final int _109sdp=0x7f07000b;

  /**
   * _10sdp comes after _109sdp, not next to _9sdp. Comparing "_10s" with "_109", the fourth
   * characters are 's' (0x73) and '9' (0x39), so every three-digit name that starts with _10 goes
   * first. Worked: _109sdp is 0x7f07000b and _10sdp is 0x7f07000c.
   */
  public static final int _10sdp=0x7f07000c;

  /**
   * Each ssp name follows its sdp name directly, here at offset 0x0d. For every two-digit number
   * below 100, the two names therefore hold adjacent values.
   */
  public static final int _10ssp=0x7f07000d;

  /**
   * For each two-digit prefix from 11 to 59, the names form a run of twelve fields: ten
   * three-digit sdp names, then the two-digit sdp and ssp pair. Worked: _110sdp is 0x0e, _119sdp
   * is 0x17, _11sdp is 0x18 and _11ssp is 0x19. The next run opens with _120sdp at 0x1a, which is
   * 0x0e plus 12. The run for prefix 10 has thirteen fields because _100ssp sits inside it.
   */
  public static final int _110sdp=0x7f07000e;

  public static final int _111sdp=0x7f07000f;

  public static final int _112sdp=0x7f070010;

  public static final int _113sdp=0x7f070011;

  public static final int _114sdp=0x7f070012;

  public static final int _115sdp=0x7f070013;

  public static final int _116sdp=0x7f070014;

  public static final int _117sdp=0x7f070015;

  public static final int _118sdp=0x7f070016;

  public static final int _119sdp=0x7f070017;

  public static final int _11sdp=0x7f070018;

  public static final int _11ssp=0x7f070019;

  public static final int _120sdp=0x7f07001a;

  public static final int _121sdp=0x7f07001b;

  public static final int _122sdp=0x7f07001c;

  public static final int _123sdp=0x7f07001d;

  public static final int _124sdp=0x7f07001e;

  public static final int _125sdp=0x7f07001f;

  public static final int _126sdp=0x7f070020;

  public static final int _127sdp=0x7f070021;

  public static final int _128sdp=0x7f070022;

  public static final int _129sdp=0x7f070023;

  /**
   * _12sdp is at 0x24, which is 0x1a plus 10. The two-digit sdp name always takes the eleventh
   * place in its run, and its ssp twin takes the twelfth.
   */
  public static final int _12sdp=0x7f070024;

  public static final int _12ssp=0x7f070025;

  public static final int _130sdp=0x7f070026;

  public static final int _131sdp=0x7f070027;

  public static final int _132sdp=0x7f070028;

  public static final int _133sdp=0x7f070029;

  public static final int _134sdp=0x7f07002a;

  public static final int _135sdp=0x7f07002b;

  public static final int _136sdp=0x7f07002c;

  public static final int _137sdp=0x7f07002d;

  public static final int _138sdp=0x7f07002e;

  public static final int _139sdp=0x7f07002f;

  public static final int _13sdp=0x7f070030;

  public static final int _13ssp=0x7f070031;

  public static final int _140sdp=0x7f070032;

  public static final int _141sdp=0x7f070033;

  public static final int _142sdp=0x7f070034;

  public static final int _143sdp=0x7f070035;

  public static final int _144sdp=0x7f070036;

  public static final int _145sdp=0x7f070037;

  public static final int _146sdp=0x7f070038;

  public static final int _147sdp=0x7f070039;

  public static final int _148sdp=0x7f07003a;

  public static final int _149sdp=0x7f07003b;

  public static final int _14sdp=0x7f07003c;

  public static final int _14ssp=0x7f07003d;

  public static final int _150sdp=0x7f07003e;

  public static final int _151sdp=0x7f07003f;

  public static final int _152sdp=0x7f070040;

  public static final int _153sdp=0x7f070041;

  public static final int _154sdp=0x7f070042;

  public static final int _155sdp=0x7f070043;

  public static final int _156sdp=0x7f070044;

  /**
   * For any name _1ab sdp with a from 1 to 9, the offset is 0x0e + 12×(a−1) + b. Worked for
   * _157sdp: 14 + 48 + 7 = 69, which is 0x45, and that matches the value here.
   */
  public static final int _157sdp=0x7f070045;

  public static final int _158sdp=0x7f070046;

  public static final int _159sdp=0x7f070047;

  public static final int _15sdp=0x7f070048;

  public static final int _15ssp=0x7f070049;

  public static final int _160sdp=0x7f07004a;

  public static final int _161sdp=0x7f07004b;

  public static final int _162sdp=0x7f07004c;

  public static final int _163sdp=0x7f07004d;

  public static final int _164sdp=0x7f07004e;

  public static final int _165sdp=0x7f07004f;

  public static final int _166sdp=0x7f070050;

  public static final int _167sdp=0x7f070051;

  public static final int _168sdp=0x7f070052;

  public static final int _169sdp=0x7f070053;

  public static final int _16sdp=0x7f070054;

  public static final int _16ssp=0x7f070055;

  public static final int _170sdp=0x7f070056;

  public static final int _171sdp=0x7f070057;

  public static final int _172sdp=0x7f070058;

  public static final int _173sdp=0x7f070059;

  public static final int _174sdp=0x7f07005a;

  public static final int _175sdp=0x7f07005b;

  public static final int _176sdp=0x7f07005c;

  public static final int _177sdp=0x7f07005d;

  public static final int _178sdp=0x7f07005e;

  public static final int _179sdp=0x7f07005f;

  public static final int _17sdp=0x7f070060;

  public static final int _17ssp=0x7f070061;

  public static final int _180sdp=0x7f070062;

  public static final int _181sdp=0x7f070063;

  public static final int _182sdp=0x7f070064;

  public static final int _183sdp=0x7f070065;

  public static final int _184sdp=0x7f070066;

  public static final int _185sdp=0x7f070067;

  public static final int _186sdp=0x7f070068;

  public static final int _187sdp=0x7f070069;

  public static final int _188sdp=0x7f07006a;

  public static final int _189sdp=0x7f07006b;

  public static final int _18sdp=0x7f07006c;

  public static final int _18ssp=0x7f07006d;

  public static final int _190sdp=0x7f07006e;

  public static final int _191sdp=0x7f07006f;

  public static final int _192sdp=0x7f070070;

  public static final int _193sdp=0x7f070071;

  public static final int _194sdp=0x7f070072;

  public static final int _195sdp=0x7f070073;

  public static final int _196sdp=0x7f070074;

  public static final int _197sdp=0x7f070075;

  public static final int _198sdp=0x7f070076;

  public static final int _199sdp=0x7f070077;

  public static final int _19sdp=0x7f070078;

  public static final int _19ssp=0x7f070079;

  /**
   * _1sdp (0x7a) and _1ssp (0x7b) come last among all names that start with _1, because "_1s"
   * sorts after "_19". Worked: 0x7a is 122. The 122 fields before it are _0dp, the hundred names
   * _100sdp to _199sdp, _100ssp, and the twenty sdp and ssp names for 10 to 19.
   */
  public static final int _1sdp=0x7f07007a;

  public static final int _1ssp=0x7f07007b;

  /**
   * _200sdp opens the block for leading digit 2 at 0x7c. With no _200ssp, this block holds exactly
   * 122 fields and ends with _2ssp at 0xf5.
   */
  public static final int _200sdp=0x7f07007c;

  public static final int _201sdp=0x7f07007d;

  public static final int _202sdp=0x7f07007e;

  public static final int _203sdp=0x7f07007f;

  public static final int _204sdp=0x7f070080;

  public static final int _205sdp=0x7f070081;

  public static final int _206sdp=0x7f070082;

  public static final int _207sdp=0x7f070083;

  public static final int _208sdp=0x7f070084;

  public static final int _209sdp=0x7f070085;

  /**
   * _20sdp (0x86) sits after _209sdp (0x85). _20ssp takes 0x87, so the next run starts with
   * _210sdp at 0x88.
   */
  public static final int _20sdp=0x7f070086;

  public static final int _20ssp=0x7f070087;

  public static final int _210sdp=0x7f070088;

  public static final int _211sdp=0x7f070089;

  public static final int _212sdp=0x7f07008a;

  public static final int _213sdp=0x7f07008b;

  public static final int _214sdp=0x7f07008c;

  public static final int _215sdp=0x7f07008d;

  public static final int _216sdp=0x7f07008e;

  public static final int _217sdp=0x7f07008f;

  public static final int _218sdp=0x7f070090;

  public static final int _219sdp=0x7f070091;

  public static final int _21sdp=0x7f070092;

  public static final int _21ssp=0x7f070093;

  public static final int _220sdp=0x7f070094;

  public static final int _221sdp=0x7f070095;

  public static final int _222sdp=0x7f070096;

  public static final int _223sdp=0x7f070097;

  public static final int _224sdp=0x7f070098;

  public static final int _225sdp=0x7f070099;

  public static final int _226sdp=0x7f07009a;

  public static final int _227sdp=0x7f07009b;

  public static final int _228sdp=0x7f07009c;

  public static final int _229sdp=0x7f07009d;

  public static final int _22sdp=0x7f07009e;

  public static final int _22ssp=0x7f07009f;

  public static final int _230sdp=0x7f0700a0;

  public static final int _231sdp=0x7f0700a1;

  public static final int _232sdp=0x7f0700a2;

  public static final int _233sdp=0x7f0700a3;

  public static final int _234sdp=0x7f0700a4;

  public static final int _235sdp=0x7f0700a5;

  public static final int _236sdp=0x7f0700a6;

  public static final int _237sdp=0x7f0700a7;

  public static final int _238sdp=0x7f0700a8;

  public static final int _239sdp=0x7f0700a9;

  public static final int _23sdp=0x7f0700aa;

  public static final int _23ssp=0x7f0700ab;

  public static final int _240sdp=0x7f0700ac;

  public static final int _241sdp=0x7f0700ad;

  public static final int _242sdp=0x7f0700ae;

  public static final int _243sdp=0x7f0700af;

  public static final int _244sdp=0x7f0700b0;

  /**
   * In the 200 range, the offset of _2ab sdp is 0x7c + 12×a + b. Worked for _245sdp: 124 + 48 + 5
   * = 177, which is 0xb1, and that is the value given here.
   */
  public static final int _245sdp=0x7f0700b1;

  public static final int _246sdp=0x7f0700b2;

  public static final int _247sdp=0x7f0700b3;

  public static final int _248sdp=0x7f0700b4;

  public static final int _249sdp=0x7f0700b5;

  public static final int _24sdp=0x7f0700b6;

  public static final int _24ssp=0x7f0700b7;

  public static final int _250sdp=0x7f0700b8;

  public static final int _251sdp=0x7f0700b9;

  public static final int _252sdp=0x7f0700ba;

  public static final int _253sdp=0x7f0700bb;

  public static final int _254sdp=0x7f0700bc;

  public static final int _255sdp=0x7f0700bd;

  public static final int _256sdp=0x7f0700be;

  public static final int _257sdp=0x7f0700bf;

  public static final int _258sdp=0x7f0700c0;

  public static final int _259sdp=0x7f0700c1;

  public static final int _25sdp=0x7f0700c2;

  public static final int _25ssp=0x7f0700c3;

  public static final int _260sdp=0x7f0700c4;

  public static final int _261sdp=0x7f0700c5;

  public static final int _262sdp=0x7f0700c6;

  public static final int _263sdp=0x7f0700c7;

  public static final int _264sdp=0x7f0700c8;

  public static final int _265sdp=0x7f0700c9;

  public static final int _266sdp=0x7f0700ca;

  public static final int _267sdp=0x7f0700cb;

  public static final int _268sdp=0x7f0700cc;

  public static final int _269sdp=0x7f0700cd;

  public static final int _26sdp=0x7f0700ce;

  public static final int _26ssp=0x7f0700cf;

  public static final int _270sdp=0x7f0700d0;

  public static final int _271sdp=0x7f0700d1;

  public static final int _272sdp=0x7f0700d2;

  public static final int _273sdp=0x7f0700d3;

  public static final int _274sdp=0x7f0700d4;

  public static final int _275sdp=0x7f0700d5;

  public static final int _276sdp=0x7f0700d6;

  public static final int _277sdp=0x7f0700d7;

  public static final int _278sdp=0x7f0700d8;

  public static final int _279sdp=0x7f0700d9;

  public static final int _27sdp=0x7f0700da;

  public static final int _27ssp=0x7f0700db;

  public static final int _280sdp=0x7f0700dc;

  public static final int _281sdp=0x7f0700dd;

  public static final int _282sdp=0x7f0700de;

  public static final int _283sdp=0x7f0700df;

  public static final int _284sdp=0x7f0700e0;

  public static final int _285sdp=0x7f0700e1;

  public static final int _286sdp=0x7f0700e2;

  public static final int _287sdp=0x7f0700e3;

  public static final int _288sdp=0x7f0700e4;

  public static final int _289sdp=0x7f0700e5;

  public static final int _28sdp=0x7f0700e6;

  public static final int _28ssp=0x7f0700e7;

  public static final int _290sdp=0x7f0700e8;

  public static final int _291sdp=0x7f0700e9;

  public static final int _292sdp=0x7f0700ea;

  public static final int _293sdp=0x7f0700eb;

  public static final int _294sdp=0x7f0700ec;

  public static final int _295sdp=0x7f0700ed;

  public static final int _296sdp=0x7f0700ee;

  public static final int _297sdp=0x7f0700ef;

  public static final int _298sdp=0x7f0700f0;

  public static final int _299sdp=0x7f0700f1;

  public static final int _29sdp=0x7f0700f2;

  public static final int _29ssp=0x7f0700f3;

  /**
   * _2sdp is at 0xf4, which is 244 = 0x7c + 120. The 100 three-digit names and the 20 two-digit
   * names of the block for 2 all come before it.
   */
  public static final int _2sdp=0x7f0700f4;

  public static final int _2ssp=0x7f0700f5;

  /**
   * _300sdp starts the block for 3 at 0xf6, two above _2sdp, because _2ssp takes 0xf5.
   */
  public static final int _300sdp=0x7f0700f6;

  public static final int _301sdp=0x7f0700f7;

  public static final int _302sdp=0x7f0700f8;

  public static final int _303sdp=0x7f0700f9;

  public static final int _304sdp=0x7f0700fa;

  public static final int _305sdp=0x7f0700fb;

  public static final int _306sdp=0x7f0700fc;

  public static final int _307sdp=0x7f0700fd;

  public static final int _308sdp=0x7f0700fe;

  public static final int _309sdp=0x7f0700ff;

  public static final int _30sdp=0x7f070100;

  public static final int _30ssp=0x7f070101;

  public static final int _310sdp=0x7f070102;

  public static final int _311sdp=0x7f070103;

  public static final int _312sdp=0x7f070104;

  public static final int _313sdp=0x7f070105;

  public static final int _314sdp=0x7f070106;

  public static final int _315sdp=0x7f070107;

  public static final int _316sdp=0x7f070108;

  public static final int _317sdp=0x7f070109;

  /**
   * The formula for 2 holds again when shifted to base 0xf6. For _318sdp: 246 + 12 + 8 = 266,
   * which is 0x10a.
   */
  public static final int _318sdp=0x7f07010a;

  public static final int _319sdp=0x7f07010b;

  public static final int _31sdp=0x7f07010c;

  public static final int _31ssp=0x7f07010d;

  public static final int _320sdp=0x7f07010e;

  public static final int _321sdp=0x7f07010f;

  public static final int _322sdp=0x7f070110;

  public static final int _323sdp=0x7f070111;

  public static final int _324sdp=0x7f070112;

  public static final int _325sdp=0x7f070113;

  public static final int _326sdp=0x7f070114;

  public static final int _327sdp=0x7f070115;

  public static final int _328sdp=0x7f070116;

  public static final int _329sdp=0x7f070117;

  public static final int _32sdp=0x7f070118;

  public static final int _32ssp=0x7f070119;

  public static final int _330sdp=0x7f07011a;

  public static final int _331sdp=0x7f07011b;

  public static final int _332sdp=0x7f07011c;

  public static final int _333sdp=0x7f07011d;

  public static final int _334sdp=0x7f07011e;

  public static final int _335sdp=0x7f07011f;

  public static final int _336sdp=0x7f070120;

  public static final int _337sdp=0x7f070121;

  public static final int _338sdp=0x7f070122;

  public static final int _339sdp=0x7f070123;

  public static final int _33sdp=0x7f070124;

  public static final int _33ssp=0x7f070125;

  public static final int _340sdp=0x7f070126;

  public static final int _341sdp=0x7f070127;

  public static final int _342sdp=0x7f070128;

  public static final int _343sdp=0x7f070129;

  public static final int _344sdp=0x7f07012a;

  public static final int _345sdp=0x7f07012b;

  public static final int _346sdp=0x7f07012c;

  public static final int _347sdp=0x7f07012d;

  public static final int _348sdp=0x7f07012e;

  public static final int _349sdp=0x7f07012f;

  public static final int _34sdp=0x7f070130;

  public static final int _34ssp=0x7f070131;

  public static final int _350sdp=0x7f070132;

  public static final int _351sdp=0x7f070133;

  public static final int _352sdp=0x7f070134;

  public static final int _353sdp=0x7f070135;

  public static final int _354sdp=0x7f070136;

  public static final int _355sdp=0x7f070137;

  public static final int _356sdp=0x7f070138;

  public static final int _357sdp=0x7f070139;

  public static final int _358sdp=0x7f07013a;

  public static final int _359sdp=0x7f07013b;

  public static final int _35sdp=0x7f07013c;

  public static final int _35ssp=0x7f07013d;

  public static final int _360sdp=0x7f07013e;

  public static final int _361sdp=0x7f07013f;

  public static final int _362sdp=0x7f070140;

  public static final int _363sdp=0x7f070141;

  public static final int _364sdp=0x7f070142;

  public static final int _365sdp=0x7f070143;

  public static final int _366sdp=0x7f070144;

  public static final int _367sdp=0x7f070145;

  public static final int _368sdp=0x7f070146;

  public static final int _369sdp=0x7f070147;

  public static final int _36sdp=0x7f070148;

  public static final int _36ssp=0x7f070149;

  public static final int _370sdp=0x7f07014a;

  public static final int _371sdp=0x7f07014b;

  public static final int _372sdp=0x7f07014c;

  public static final int _373sdp=0x7f07014d;

  public static final int _374sdp=0x7f07014e;

  public static final int _375sdp=0x7f07014f;

  public static final int _376sdp=0x7f070150;

  public static final int _377sdp=0x7f070151;

  public static final int _378sdp=0x7f070152;

  public static final int _379sdp=0x7f070153;

  public static final int _37sdp=0x7f070154;

  public static final int _37ssp=0x7f070155;

  public static final int _380sdp=0x7f070156;

  public static final int _381sdp=0x7f070157;

  public static final int _382sdp=0x7f070158;

  public static final int _383sdp=0x7f070159;

  public static final int _384sdp=0x7f07015a;

  public static final int _385sdp=0x7f07015b;

  public static final int _386sdp=0x7f07015c;

  public static final int _387sdp=0x7f07015d;

  public static final int _388sdp=0x7f07015e;

  public static final int _389sdp=0x7f07015f;

  public static final int _38sdp=0x7f070160;

  public static final int _38ssp=0x7f070161;

  public static final int _390sdp=0x7f070162;

  public static final int _391sdp=0x7f070163;

  public static final int _392sdp=0x7f070164;

  public static final int _393sdp=0x7f070165;

  public static final int _394sdp=0x7f070166;

  public static final int _395sdp=0x7f070167;

  public static final int _396sdp=0x7f070168;

  public static final int _397sdp=0x7f070169;

  public static final int _398sdp=0x7f07016a;

  public static final int _399sdp=0x7f07016b;

  public static final int _39sdp=0x7f07016c;

  public static final int _39ssp=0x7f07016d;

  /**
   * _3sdp is at 0x16e, which is 366 = 246 + 120. That is the same 120-field distance from the
   * block start as in the block for 2.
   */
  public static final int _3sdp=0x7f07016e;

  public static final int _3ssp=0x7f07016f;

  /**
   * _400sdp opens the block for 4 at 0x170 (368), right after _3ssp at 0x16f.
   */
  public static final int _400sdp=0x7f070170;

  public static final int _401sdp=0x7f070171;

  public static final int _402sdp=0x7f070172;

  public static final int _403sdp=0x7f070173;

  public static final int _404sdp=0x7f070174;

  public static final int _405sdp=0x7f070175;

  public static final int _406sdp=0x7f070176;

  public static final int _407sdp=0x7f070177;

  public static final int _408sdp=0x7f070178;

  public static final int _409sdp=0x7f070179;

  public static final int _40sdp=0x7f07017a;

  public static final int _40ssp=0x7f07017b;

  public static final int _410sdp=0x7f07017c;

  public static final int _411sdp=0x7f07017d;

  public static final int _412sdp=0x7f07017e;

  public static final int _413sdp=0x7f07017f;

  public static final int _414sdp=0x7f070180;

  public static final int _415sdp=0x7f070181;

  public static final int _416sdp=0x7f070182;

  public static final int _417sdp=0x7f070183;

  public static final int _418sdp=0x7f070184;

  public static final int _419sdp=0x7f070185;

  public static final int _41sdp=0x7f070186;

  public static final int _41ssp=0x7f070187;

  public static final int _420sdp=0x7f070188;

  public static final int _421sdp=0x7f070189;

  public static final int _422sdp=0x7f07018a;

  public static final int _423sdp=0x7f07018b;

  public static final int _424sdp=0x7f07018c;

  public static final int _425sdp=0x7f07018d;

  public static final int _426sdp=0x7f07018e;

  public static final int _427sdp=0x7f07018f;

  public static final int _428sdp=0x7f070190;

  public static final int _429sdp=0x7f070191;

  public static final int _42sdp=0x7f070192;

  public static final int _42ssp=0x7f070193;

  public static final int _430sdp=0x7f070194;

  public static final int _431sdp=0x7f070195;

  public static final int _432sdp=0x7f070196;

  public static final int _433sdp=0x7f070197;

  public static final int _434sdp=0x7f070198;

  public static final int _435sdp=0x7f070199;

  public static final int _436sdp=0x7f07019a;

  public static final int _437sdp=0x7f07019b;

  public static final int _438sdp=0x7f07019c;

  public static final int _439sdp=0x7f07019d;

  public static final int _43sdp=0x7f07019e;

  public static final int _43ssp=0x7f07019f;

  public static final int _440sdp=0x7f0701a0;

  public static final int _441sdp=0x7f0701a1;

  public static final int _442sdp=0x7f0701a2;

  public static final int _443sdp=0x7f0701a3;

  public static final int _444sdp=0x7f0701a4;

  public static final int _445sdp=0x7f0701a5;

  public static final int _446sdp=0x7f0701a6;

  public static final int _447sdp=0x7f0701a7;

  public static final int _448sdp=0x7f0701a8;

  public static final int _449sdp=0x7f0701a9;

  public static final int _44sdp=0x7f0701aa;

  public static final int _44ssp=0x7f0701ab;

  public static final int _450sdp=0x7f0701ac;

  public static final int _451sdp=0x7f0701ad;

  public static final int _452sdp=0x7f0701ae;

  public static final int _453sdp=0x7f0701af;

  public static final int _454sdp=0x7f0701b0;

  public static final int _455sdp=0x7f0701b1;

  public static final int _456sdp=0x7f0701b2;

  public static final int _457sdp=0x7f0701b3;

  public static final int _458sdp=0x7f0701b4;

  public static final int _459sdp=0x7f0701b5;

  public static final int _45sdp=0x7f0701b6;

  public static final int _45ssp=0x7f0701b7;

  public static final int _460sdp=0x7f0701b8;

  public static final int _461sdp=0x7f0701b9;

  public static final int _462sdp=0x7f0701ba;

  public static final int _463sdp=0x7f0701bb;

  public static final int _464sdp=0x7f0701bc;

  public static final int _465sdp=0x7f0701bd;

  public static final int _466sdp=0x7f0701be;

  /**
   * Worked for _467sdp: 368 + 12×6 + 7 = 447, which is 0x1bf, the value shown here.
   */
  public static final int _467sdp=0x7f0701bf;

  public static final int _468sdp=0x7f0701c0;

  public static final int _469sdp=0x7f0701c1;

  public static final int _46sdp=0x7f0701c2;

  public static final int _46ssp=0x7f0701c3;

  public static final int _470sdp=0x7f0701c4;

  public static final int _471sdp=0x7f0701c5;

  public static final int _472sdp=0x7f0701c6;

  public static final int _473sdp=0x7f0701c7;

  public static final int _474sdp=0x7f0701c8;

  public static final int _475sdp=0x7f0701c9;

  public static final int _476sdp=0x7f0701ca;

  public static final int _477sdp=0x7f0701cb;

  public static final int _478sdp=0x7f0701cc;

  public static final int _479sdp=0x7f0701cd;

  public static final int _47sdp=0x7f0701ce;

  public static final int _47ssp=0x7f0701cf;

  public static final int _480sdp=0x7f0701d0;

  public static final int _481sdp=0x7f0701d1;

  public static final int _482sdp=0x7f0701d2;

  public static final int _483sdp=0x7f0701d3;

  public static final int _484sdp=0x7f0701d4;

  public static final int _485sdp=0x7f0701d5;

  public static final int _486sdp=0x7f0701d6;

  public static final int _487sdp=0x7f0701d7;

  public static final int _488sdp=0x7f0701d8;

  public static final int _489sdp=0x7f0701d9;

  public static final int _48sdp=0x7f0701da;

  public static final int _48ssp=0x7f0701db;

  public static final int _490sdp=0x7f0701dc;

  public static final int _491sdp=0x7f0701dd;

  public static final int _492sdp=0x7f0701de;

  public static final int _493sdp=0x7f0701df;

  public static final int _494sdp=0x7f0701e0;

  public static final int _495sdp=0x7f0701e1;

  public static final int _496sdp=0x7f0701e2;

  public static final int _497sdp=0x7f0701e3;

  public static final int _498sdp=0x7f0701e4;

  public static final int _499sdp=0x7f0701e5;

  public static final int _49sdp=0x7f0701e6;

  public static final int _49ssp=0x7f0701e7;

  /**
   * _4sdp is at 0x1e8 (488), which is again 120 past its block start of 368.
   */
  public static final int _4sdp=0x7f0701e8;

  public static final int _4ssp=0x7f0701e9;

  /**
   * _500sdp opens the block for 5 at 0x1ea (490).
   */
  public static final int _500sdp=0x7f0701ea;

  public static final int _501sdp=0x7f0701eb;

  public static final int _502sdp=0x7f0701ec;

  public static final int _503sdp=0x7f0701ed;

  public static final int _504sdp=0x7f0701ee;

  public static final int _505sdp=0x7f0701ef;

  public static final int _506sdp=0x7f0701f0;

  public static final int _507sdp=0x7f0701f1;

  public static final int _508sdp=0x7f0701f2;

  public static final int _509sdp=0x7f0701f3;

  public static final int _50sdp=0x7f0701f4;

  public static final int _50ssp=0x7f0701f5;

  public static final int _510sdp=0x7f0701f6;

  public static final int _511sdp=0x7f0701f7;

  public static final int _512sdp=0x7f0701f8;

  public static final int _513sdp=0x7f0701f9;

  public static final int _514sdp=0x7f0701fa;

  public static final int _515sdp=0x7f0701fb;

  public static final int _516sdp=0x7f0701fc;

  public static final int _517sdp=0x7f0701fd;

  public static final int _518sdp=0x7f0701fe;

  public static final int _519sdp=0x7f0701ff;

  public static final int _51sdp=0x7f070200;

  public static final int _51ssp=0x7f070201;

  public static final int _520sdp=0x7f070202;

  public static final int _521sdp=0x7f070203;

  public static final int _522sdp=0x7f070204;

  public static final int _523sdp=0x7f070205;

  public static final int _524sdp=0x7f070206;

  public static final int _525sdp=0x7f070207;

  public static final int _526sdp=0x7f070208;

  public static final int _527sdp=0x7f070209;

  public static final int _528sdp=0x7f07020a;

  /**
   * Worked for _529sdp: 490 + 12×2 + 9 = 523, which is 0x20b, and that matches.
   */
  public static final int _529sdp=0x7f07020b;

  public static final int _52sdp=0x7f07020c;

  public static final int _52ssp=0x7f07020d;

  public static final int _530sdp=0x7f07020e;

  public static final int _531sdp=0x7f07020f;

  public static final int _532sdp=0x7f070210;

  public static final int _533sdp=0x7f070211;

  public static final int _534sdp=0x7f070212;

  public static final int _535sdp=0x7f070213;

  public static final int _536sdp=0x7f070214;

  public static final int _537sdp=0x7f070215;

  public static final int _538sdp=0x7f070216;

  public static final int _539sdp=0x7f070217;

  public static final int _53sdp=0x7f070218;

  public static final int _53ssp=0x7f070219;

  public static final int _540sdp=0x7f07021a;

  public static final int _541sdp=0x7f07021b;

  public static final int _542sdp=0x7f07021c;

  public static final int _543sdp=0x7f07021d;

  public static final int _544sdp=0x7f07021e;

  public static final int _545sdp=0x7f07021f;

  public static final int _546sdp=0x7f070220;

  public static final int _547sdp=0x7f070221;

  public static final int _548sdp=0x7f070222;

  public static final int _549sdp=0x7f070223;

  public static final int _54sdp=0x7f070224;

  public static final int _54ssp=0x7f070225;

  public static final int _550sdp=0x7f070226;

  public static final int _551sdp=0x7f070227;

  public static final int _552sdp=0x7f070228;

  public static final int _553sdp=0x7f070229;

  public static final int _554sdp=0x7f07022a;

  public static final int _555sdp=0x7f07022b;

  public static final int _556sdp=0x7f07022c;

  public static final int _557sdp=0x7f07022d;

  public static final int _558sdp=0x7f07022e;

  public static final int _559sdp=0x7f07022f;

  public static final int _55sdp=0x7f070230;

  public static final int _55ssp=0x7f070231;

  public static final int _560sdp=0x7f070232;

  public static final int _561sdp=0x7f070233;

  public static final int _562sdp=0x7f070234;

  public static final int _563sdp=0x7f070235;

  public static final int _564sdp=0x7f070236;

  public static final int _565sdp=0x7f070237;

  public static final int _566sdp=0x7f070238;

  public static final int _567sdp=0x7f070239;

  public static final int _568sdp=0x7f07023a;

  public static final int _569sdp=0x7f07023b;

  public static final int _56sdp=0x7f07023c;

  public static final int _56ssp=0x7f07023d;

  public static final int _570sdp=0x7f07023e;

  public static final int _571sdp=0x7f07023f;

  public static final int _572sdp=0x7f070240;

  public static final int _573sdp=0x7f070241;

  public static final int _574sdp=0x7f070242;

  public static final int _575sdp=0x7f070243;

  public static final int _576sdp=0x7f070244;

  public static final int _577sdp=0x7f070245;

  public static final int _578sdp=0x7f070246;

  public static final int _579sdp=0x7f070247;

  public static final int _57sdp=0x7f070248;

  public static final int _57ssp=0x7f070249;

  public static final int _580sdp=0x7f07024a;

  public static final int _581sdp=0x7f07024b;

  public static final int _582sdp=0x7f07024c;

  public static final int _583sdp=0x7f07024d;

  public static final int _584sdp=0x7f07024e;

  public static final int _585sdp=0x7f07024f;

  public static final int _586sdp=0x7f070250;

  public static final int _587sdp=0x7f070251;

  public static final int _588sdp=0x7f070252;

  public static final int _589sdp=0x7f070253;

  public static final int _58sdp=0x7f070254;

  public static final int _58ssp=0x7f070255;

  public static final int _590sdp=0x7f070256;

  public static final int _591sdp=0x7f070257;

  public static final int _592sdp=0x7f070258;

  public static final int _593sdp=0x7f070259;

  public static final int _594sdp=0x7f07025a;

  public static final int _595sdp=0x7f07025b;

  public static final int _596sdp=0x7f07025c;

  public static final int _597sdp=0x7f07025d;

  public static final int _598sdp=0x7f07025e;

  public static final int _599sdp=0x7f07025f;

  public static final int _59sdp=0x7f070260;

  public static final int _59ssp=0x7f070261;

  /**
   * _5sdp is at 0x262 (610) = 490 + 120, and _5ssp follows at 0x263. These are the last fields of
   * the last full three-digit block.
   */
  public static final int _5sdp=0x7f070262;

  public static final int _5ssp=0x7f070263;

  /**
   * _600sdp is the only three-digit name that starts with 6 and the largest number among the sdp
   * names. Because "_600" sorts before "_60s", it sits ahead of _60sdp, at 0x264.
   */
  public static final int _600sdp=0x7f070264;

  /**
   * From 60 to 99, each number has only its sdp and ssp pair, so the step between consecutive
   * numbers drops from twelve to two. _60sdp is 0x265, _61sdp is 0x267 and _62sdp is 0x269.
   */
  public static final int _60sdp=0x7f070265;

  public static final int _60ssp=0x7f070266;

  public static final int _61sdp=0x7f070267;

  public static final int _61ssp=0x7f070268;

  public static final int _62sdp=0x7f070269;

  public static final int _62ssp=0x7f07026a;

  public static final int _63sdp=0x7f07026b;

  public static final int _63ssp=0x7f07026c;

  public static final int _64sdp=0x7f07026d;

  public static final int _64ssp=0x7f07026e;

  public static final int _65sdp=0x7f07026f;

  public static final int _65ssp=0x7f070270;

  public static final int _66sdp=0x7f070271;

  public static final int _66ssp=0x7f070272;

  public static final int _67sdp=0x7f070273;

  public static final int _67ssp=0x7f070274;

  public static final int _68sdp=0x7f070275;

  public static final int _68ssp=0x7f070276;

  public static final int _69sdp=0x7f070277;

  public static final int _69ssp=0x7f070278;

  /**
   * _6sdp is at 0x279, which is 0x265 plus the 20 fields for 60 to 69. The single-digit pair
   * follows every two-digit name that starts with 6.
   */
  public static final int _6sdp=0x7f070279;

  public static final int _6ssp=0x7f07027a;

  /**
   * _70sdp starts the block for 7 at 0x27b. This block has no three-digit names, so it holds 22
   * fields: ten two-digit pairs, then _7sdp and _7ssp.
   */
  public static final int _70sdp=0x7f07027b;

  public static final int _70ssp=0x7f07027c;

  public static final int _71sdp=0x7f07027d;

  public static final int _71ssp=0x7f07027e;

  public static final int _72sdp=0x7f07027f;

  public static final int _72ssp=0x7f070280;

  public static final int _73sdp=0x7f070281;

  public static final int _73ssp=0x7f070282;

  public static final int _74sdp=0x7f070283;

  public static final int _74ssp=0x7f070284;

  public static final int _75sdp=0x7f070285;

  public static final int _75ssp=0x7f070286;

  public static final int _76sdp=0x7f070287;

  public static final int _76ssp=0x7f070288;

  public static final int _77sdp=0x7f070289;

  public static final int _77ssp=0x7f07028a;

  public static final int _78sdp=0x7f07028b;

  public static final int _78ssp=0x7f07028c;

  public static final int _79sdp=0x7f07028d;

  public static final int _79ssp=0x7f07028e;

  /**
   * _7sdp is at 0x28f, which is 655 = 0x27b + 20.
   */
  public static final int _7sdp=0x7f07028f;

  public static final int _7ssp=0x7f070290;

  public static final int _80sdp=0x7f070291;

  public static final int _80ssp=0x7f070292;

  public static final int _81sdp=0x7f070293;

  public static final int _81ssp=0x7f070294;

  public static final int _82sdp=0x7f070295;

  public static final int _82ssp=0x7f070296;

  public static final int _83sdp=0x7f070297;

  public static final int _83ssp=0x7f070298;

  public static final int _84sdp=0x7f070299;

  public static final int _84ssp=0x7f07029a;

  public static final int _85sdp=0x7f07029b;

  public static final int _85ssp=0x7f07029c;

  public static final int _86sdp=0x7f07029d;

  public static final int _86ssp=0x7f07029e;

  public static final int _87sdp=0x7f07029f;

  public static final int _87ssp=0x7f0702a0;

  public static final int _88sdp=0x7f0702a1;

  public static final int _88ssp=0x7f0702a2;

  public static final int _89sdp=0x7f0702a3;

  public static final int _89ssp=0x7f0702a4;

  /**
   * _8dp falls between _89ssp (0x2a4) and _8sdp (0x2a6). Comparing "_8d" with "_89", 'd' is
   * greater than '9', so it comes after every two-digit name starting with 8. Comparing it with
   * "_8s", 'd' is less than 's', so it comes first. That gives the block for 8 twenty-three
   * fields.
   */
  public static final int _8dp=0x7f0702a5;

  public static final int _8sdp=0x7f0702a6;

  public static final int _8ssp=0x7f0702a7;

  public static final int _90sdp=0x7f0702a8;

  public static final int _90ssp=0x7f0702a9;

  public static final int _91sdp=0x7f0702aa;

  public static final int _91ssp=0x7f0702ab;

  public static final int _92sdp=0x7f0702ac;

  public static final int _92ssp=0x7f0702ad;

  public static final int _93sdp=0x7f0702ae;

  public static final int _93ssp=0x7f0702af;

  public static final int _94sdp=0x7f0702b0;

  public static final int _94ssp=0x7f0702b1;

  public static final int _95sdp=0x7f0702b2;

  public static final int _95ssp=0x7f0702b3;

  public static final int _96sdp=0x7f0702b4;

  public static final int _96ssp=0x7f0702b5;

  public static final int _97sdp=0x7f0702b6;

  public static final int _97ssp=0x7f0702b7;

  public static final int _98sdp=0x7f0702b8;

  public static final int _98ssp=0x7f0702b9;

  public static final int _99sdp=0x7f0702ba;

  public static final int _99ssp=0x7f0702bb;

  /**
   * _9sdp (0x2bc) and _9ssp (0x2bd) close the numeric names. Those names fill 0x2be (702) slots:
   * 600 sdp names, 100 ssp names, and the two dp names.
   */
  public static final int _9sdp=0x7f0702bc;

  public static final int _9ssp=0x7f0702bd;

  /**
   * _minus10sdp opens a group of sixty names at 0x2be. "_m" sorts after every "_digit" name
   * because 'm' (0x6d) is greater than '9'. These names have no ssp twins.
   */
  public static final int _minus10sdp=0x7f0702be;

  public static final int _minus11sdp=0x7f0702bf;

  public static final int _minus12sdp=0x7f0702c0;

  public static final int _minus13sdp=0x7f0702c1;

  public static final int _minus14sdp=0x7f0702c2;

  public static final int _minus15sdp=0x7f0702c3;

  public static final int _minus16sdp=0x7f0702c4;

  public static final int _minus17sdp=0x7f0702c5;

  public static final int _minus18sdp=0x7f0702c6;

  public static final int _minus19sdp=0x7f0702c7;

  /**
   * _minus1sdp (0x2c8) sits between _minus19sdp (0x2c7) and _minus20sdp (0x2c9). It follows the
   * same text ordering as the positive names.
   */
  public static final int _minus1sdp=0x7f0702c8;

  public static final int _minus20sdp=0x7f0702c9;

  public static final int _minus21sdp=0x7f0702ca;

  public static final int _minus22sdp=0x7f0702cb;

  public static final int _minus23sdp=0x7f0702cc;

  public static final int _minus24sdp=0x7f0702cd;

  public static final int _minus25sdp=0x7f0702ce;

  public static final int _minus26sdp=0x7f0702cf;

  public static final int _minus27sdp=0x7f0702d0;

  public static final int _minus28sdp=0x7f0702d1;

  public static final int _minus29sdp=0x7f0702d2;

  public static final int _minus2sdp=0x7f0702d3;

  /**
   * For tens digit t from 1 to 5, _minus(t0)sdp is at 0x2be + 11×(t−1): ten two-digit names plus
   * one single-digit name per run. Worked for t = 3: 702 + 22 = 724, which is 0x2d4.
   */
  public static final int _minus30sdp=0x7f0702d4;

  public static final int _minus31sdp=0x7f0702d5;

  public static final int _minus32sdp=0x7f0702d6;

  public static final int _minus33sdp=0x7f0702d7;

  public static final int _minus34sdp=0x7f0702d8;

  public static final int _minus35sdp=0x7f0702d9;

  public static final int _minus36sdp=0x7f0702da;

  public static final int _minus37sdp=0x7f0702db;

  public static final int _minus38sdp=0x7f0702dc;

  public static final int _minus39sdp=0x7f0702dd;

  public static final int _minus3sdp=0x7f0702de;

  public static final int _minus40sdp=0x7f0702df;

  public static final int _minus41sdp=0x7f0702e0;

  public static final int _minus42sdp=0x7f0702e1;

  public static final int _minus43sdp=0x7f0702e2;

  public static final int _minus44sdp=0x7f0702e3;

  public static final int _minus45sdp=0x7f0702e4;

  public static final int _minus46sdp=0x7f0702e5;

  public static final int _minus47sdp=0x7f0702e6;

  public static final int _minus48sdp=0x7f0702e7;

  public static final int _minus49sdp=0x7f0702e8;

  public static final int _minus4sdp=0x7f0702e9;

  public static final int _minus50sdp=0x7f0702ea;

  public static final int _minus51sdp=0x7f0702eb;

  public static final int _minus52sdp=0x7f0702ec;

  public static final int _minus53sdp=0x7f0702ed;

  public static final int _minus54sdp=0x7f0702ee;

  public static final int _minus55sdp=0x7f0702ef;

  public static final int _minus56sdp=0x7f0702f0;

  public static final int _minus57sdp=0x7f0702f1;

  public static final int _minus58sdp=0x7f0702f2;

  public static final int _minus59sdp=0x7f0702f3;

  public static final int _minus5sdp=0x7f0702f4;

  /**
   * _minus60sdp is the only two-digit name that starts with 6 in this group. It sits between
   * _minus5sdp (0x2f4) and _minus6sdp (0x2f6).
   */
  public static final int _minus60sdp=0x7f0702f5;

  public static final int _minus6sdp=0x7f0702f6;

  public static final int _minus7sdp=0x7f0702f7;

  public static final int _minus8sdp=0x7f0702f8;

  /**
   * _minus9sdp at 0x2f9 is the last name that begins with an underscore. Every name after it
   * starts with a lowercase letter, and '_' (0x5f) is less than 'a' (0x61).
   */
  public static final int _minus9sdp=0x7f0702f9;

  /**
   * The abc_ prefix group starts at 0x2fa, which is 762 = 702 numeric fields + 60 minus fields. It
   * runs for 78 fields, up to 0x347.
   */
  public static final int abc_action_bar_content_inset_material=0x7f0702fa;

  public static final int abc_action_bar_content_inset_with_nav=0x7f0702fb;

  public static final int abc_action_bar_default_height_material=0x7f0702fc;

  public static final int abc_action_bar_default_padding_end_material=0x7f0702fd;

  public static final int abc_action_bar_default_padding_start_material=0x7f0702fe;

  public static final int abc_action_bar_elevation_material=0x7f0702ff;

  public static final int abc_action_bar_icon_vertical_padding_material=0x7f070300;

  public static final int abc_action_bar_overflow_padding_end_material=0x7f070301;

  public static final int abc_action_bar_overflow_padding_start_material=0x7f070302;

  public static final int abc_action_bar_stacked_max_height=0x7f070303;

  public static final int abc_action_bar_stacked_tab_max_width=0x7f070304;

  public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f070305;

  public static final int abc_action_bar_subtitle_top_margin_material=0x7f070306;

  public static final int abc_action_button_min_height_material=0x7f070307;

  public static final int abc_action_button_min_width_material=0x7f070308;

  public static final int abc_action_button_min_width_overflow_material=0x7f070309;

  /**
   * abc_alert_dialog_button_bar_height comes before abc_alert_dialog_button_dimen because "bar" is
   * less than "dim" at the first differing letter.
   */
  public static final int abc_alert_dialog_button_bar_height=0x7f07030a;

  public static final int abc_alert_dialog_button_dimen=0x7f07030b;

  public static final int abc_button_inset_horizontal_material=0x7f07030c;

  public static final int abc_button_inset_vertical_material=0x7f07030d;

  public static final int abc_button_padding_horizontal_material=0x7f07030e;

  public static final int abc_button_padding_vertical_material=0x7f07030f;

  public static final int abc_cascading_menus_min_smallest_width=0x7f070310;

  public static final int abc_config_prefDialogWidth=0x7f070311;

  public static final int abc_control_corner_material=0x7f070312;

  public static final int abc_control_inset_material=0x7f070313;

  public static final int abc_control_padding_material=0x7f070314;

  public static final int abc_dialog_corner_radius_material=0x7f070315;

  public static final int abc_dialog_fixed_height_major=0x7f070316;

  public static final int abc_dialog_fixed_height_minor=0x7f070317;

  public static final int abc_dialog_fixed_width_major=0x7f070318;

  public static final int abc_dialog_fixed_width_minor=0x7f070319;

  public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f07031a;

  public static final int abc_dialog_list_padding_top_no_title=0x7f07031b;

  public static final int abc_dialog_min_width_major=0x7f07031c;

  public static final int abc_dialog_min_width_minor=0x7f07031d;

  public static final int abc_dialog_padding_material=0x7f07031e;

  public static final int abc_dialog_padding_top_material=0x7f07031f;

  public static final int abc_dialog_title_divider_material=0x7f070320;

  public static final int abc_disabled_alpha_material_dark=0x7f070321;

  public static final int abc_disabled_alpha_material_light=0x7f070322;

  public static final int abc_dropdownitem_icon_width=0x7f070323;

  public static final int abc_dropdownitem_text_padding_left=0x7f070324;

  public static final int abc_dropdownitem_text_padding_right=0x7f070325;

  public static final int abc_edit_text_inset_bottom_material=0x7f070326;

  public static final int abc_edit_text_inset_horizontal_material=0x7f070327;

  public static final int abc_edit_text_inset_top_material=0x7f070328;

  public static final int abc_floating_window_z=0x7f070329;

  public static final int abc_list_item_height_large_material=0x7f07032a;

  public static final int abc_list_item_height_material=0x7f07032b;

  public static final int abc_list_item_height_small_material=0x7f07032c;

  public static final int abc_list_item_padding_horizontal_material=0x7f07032d;

  public static final int abc_panel_menu_list_width=0x7f07032e;

  public static final int abc_progress_bar_height_material=0x7f07032f;

  public static final int abc_search_view_preferred_height=0x7f070330;

  public static final int abc_search_view_preferred_width=0x7f070331;

  public static final int abc_seekbar_track_background_height_material=0x7f070332;

  public static final int abc_seekbar_track_progress_height_material=0x7f070333;

  public static final int abc_select_dialog_padding_start_material=0x7f070334;

  public static final int abc_switch_padding=0x7f070335;

  public static final int abc_text_size_body_1_material=0x7f070336;

  public static final int abc_text_size_body_2_material=0x7f070337;

  public static final int abc_text_size_button_material=0x7f070338;

  public static final int abc_text_size_caption_material=0x7f070339;

  public static final int abc_text_size_display_1_material=0x7f07033a;

  public static final int abc_text_size_display_2_material=0x7f07033b;

  public static final int abc_text_size_display_3_material=0x7f07033c;

  public static final int abc_text_size_display_4_material=0x7f07033d;

  public static final int abc_text_size_headline_material=0x7f07033e;

  public static final int abc_text_size_large_material=0x7f07033f;

  public static final int abc_text_size_medium_material=0x7f070340;

  public static final int abc_text_size_menu_header_material=0x7f070341;

  public static final int abc_text_size_menu_material=0x7f070342;

  public static final int abc_text_size_small_material=0x7f070343;

  public static final int abc_text_size_subhead_material=0x7f070344;

  public static final int abc_text_size_subtitle_material_toolbar=0x7f070345;

  /**
   * abc_text_size_title_material (0x346) precedes abc_text_size_title_material_toolbar (0x347).
   * When one name is a prefix of another, the shorter name sorts first.
   * abc_text_size_subtitle_material_toolbar (0x345) comes before both because 's' is less than
   * 't'.
   */
  public static final int abc_text_size_title_material=0x7f070346;

  public static final int abc_text_size_title_material_toolbar=0x7f070347;

  /**
   * action_bar_size at 0x348 follows the whole abc_ group, since "ac" is greater than "ab".
   */
  public static final int action_bar_size=0x7f070348;

  /**
   * appcompat_dialog_background_inset takes 0x349. "ap" sorts after "ac" and before the names that
   * start with b.
   */
  public static final int appcompat_dialog_background_inset=0x7f070349;

  /**
   * bottom_bar_height is at 0x34a. The b names that follow run bottom_, browser_, bubble_ and
   * button_, in letter order.
   */
  public static final int bottom_bar_height=0x7f07034a;

  public static final int browser_actions_context_menu_max_width=0x7f07034b;

  public static final int browser_actions_context_menu_min_padding=0x7f07034c;

  public static final int bubble_thumb_height=0x7f07034d;

  public static final int bubble_thumb_width=0x7f07034e;

  public static final int button_height=0x7f07034f;

  public static final int button_text_size=0x7f070350;

  /**
   * card_elevation (0x351) precedes cardview_compat_inset_shadow (0x352) because after "card", '_'
   * (0x5f) is less than 'v' (0x76).
   */
  public static final int card_elevation=0x7f070351;

  public static final int cardview_compat_inset_shadow=0x7f070352;

  public static final int cardview_default_elevation=0x7f070353;

  public static final int cardview_default_radius=0x7f070354;

  /**
   * category_item_height (0x355) comes before category_item_width (0x356) because 'h' is less than
   * 'w'.
   */
  public static final int category_item_height=0x7f070355;

  public static final int category_item_width=0x7f070356;

  /**
   * checkout_padding (0x357) comes directly before checkout_padding_small (0x358), following the
   * rule that a prefix sorts first.
   */
  public static final int checkout_padding=0x7f070357;

  public static final int checkout_padding_small=0x7f070358;

  /**
   * A run of sixteen com_-prefixed names follows, from 0x359 to 0x368.
   */
  public static final int com_facebook_auth_dialog_corner_radius=0x7f070359;

  public static final int com_facebook_auth_dialog_corner_radius_oversized=0x7f07035a;

  public static final int com_facebook_button_corner_radius=0x7f07035b;

  public static final int com_facebook_button_login_corner_radius=0x7f07035c;

  public static final int com_facebook_likeboxcountview_border_radius=0x7f07035d;

  public static final int com_facebook_likeboxcountview_border_width=0x7f07035e;

  public static final int com_facebook_likeboxcountview_caret_height=0x7f07035f;

  public static final int com_facebook_likeboxcountview_caret_width=0x7f070360;

  public static final int com_facebook_likeboxcountview_text_padding=0x7f070361;

  public static final int com_facebook_likeboxcountview_text_size=0x7f070362;

  public static final int com_facebook_likeview_edge_padding=0x7f070363;

  public static final int com_facebook_likeview_internal_padding=0x7f070364;

  public static final int com_facebook_likeview_text_size=0x7f070365;

  public static final int com_facebook_profilepictureview_preset_size_large=0x7f070366;

  public static final int com_facebook_profilepictureview_preset_size_normal=0x7f070367;

  public static final int com_facebook_profilepictureview_preset_size_small=0x7f070368;

  /**
   * compat_button_inset_horizontal_material at 0x369 comes after every com_ name because after
   * "com", '_' is less than 'p'. The compat_ run has seven fields, up to 0x36f.
   */
  public static final int compat_button_inset_horizontal_material=0x7f070369;

  public static final int compat_button_inset_vertical_material=0x7f07036a;

  public static final int compat_button_padding_horizontal_material=0x7f07036b;

  public static final int compat_button_padding_vertical_material=0x7f07036c;

  public static final int compat_control_corner_material=0x7f07036d;

  public static final int compat_notification_large_icon_max_height=0x7f07036e;

  public static final int compat_notification_large_icon_max_width=0x7f07036f;

  public static final int content_text_size=0x7f070370;

  public static final int curvy_toolbar_height=0x7f070371;

  /**
   * def_drawer_elevation (0x372) sorts before default_circle_indicator_radius (0x373) because
   * after "def", '_' is less than 'a'.
   */
  public static final int def_drawer_elevation=0x7f070372;

  public static final int default_circle_indicator_radius=0x7f070373;

  public static final int default_circle_indicator_stroke_width=0x7f070374;

  /**
   * default_dimension sits between default_circle_indicator_stroke_width and
   * default_indicator_margin_horizontal because 'c' < 'd' < 'i' at the character after "default_".
   */
  public static final int default_dimension=0x7f070375;

  public static final int default_indicator_margin_horizontal=0x7f070376;

  public static final int default_indicator_margin_vertical=0x7f070377;

  /**
   * The design_ names run for 46 fields, from 0x378 to 0x3a5.
   */
  public static final int design_appbar_elevation=0x7f070378;

  public static final int design_bottom_navigation_active_item_max_width=0x7f070379;

  public static final int design_bottom_navigation_active_item_min_width=0x7f07037a;

  /**
   * design_bottom_navigation_active_text_size follows both active_item_ names because 't' is
   * greater than 'i'.
   */
  public static final int design_bottom_navigation_active_text_size=0x7f07037b;

  public static final int design_bottom_navigation_elevation=0x7f07037c;

  public static final int design_bottom_navigation_height=0x7f07037d;

  public static final int design_bottom_navigation_icon_size=0x7f07037e;

  public static final int design_bottom_navigation_item_max_width=0x7f07037f;

  public static final int design_bottom_navigation_item_min_width=0x7f070380;

  public static final int design_bottom_navigation_margin=0x7f070381;

  public static final int design_bottom_navigation_shadow_height=0x7f070382;

  public static final int design_bottom_navigation_text_size=0x7f070383;

  public static final int design_bottom_sheet_elevation=0x7f070384;

  public static final int design_bottom_sheet_modal_elevation=0x7f070385;

  public static final int design_bottom_sheet_peek_height_min=0x7f070386;

  public static final int design_fab_border_width=0x7f070387;

  public static final int design_fab_elevation=0x7f070388;

  public static final int design_fab_image_size=0x7f070389;

  public static final int design_fab_size_mini=0x7f07038a;

  public static final int design_fab_size_normal=0x7f07038b;

  public static final int design_fab_translation_z_hovered_focused=0x7f07038c;

  public static final int design_fab_translation_z_pressed=0x7f07038d;

  public static final int design_navigation_elevation=0x7f07038e;

  public static final int design_navigation_icon_padding=0x7f07038f;

  public static final int design_navigation_icon_size=0x7f070390;

  public static final int design_navigation_item_horizontal_padding=0x7f070391;

  public static final int design_navigation_item_icon_padding=0x7f070392;

  public static final int design_navigation_max_width=0x7f070393;

  public static final int design_navigation_padding_bottom=0x7f070394;

  public static final int design_navigation_separator_vertical_padding=0x7f070395;

  public static final int design_snackbar_action_inline_max_width=0x7f070396;

  public static final int design_snackbar_action_text_color_alpha=0x7f070397;

  public static final int design_snackbar_background_corner_radius=0x7f070398;

  public static final int design_snackbar_elevation=0x7f070399;

  public static final int design_snackbar_extra_spacing_horizontal=0x7f07039a;

  public static final int design_snackbar_max_width=0x7f07039b;

  public static final int design_snackbar_min_width=0x7f07039c;

  public static final int design_snackbar_padding_horizontal=0x7f07039d;

  public static final int design_snackbar_padding_vertical=0x7f07039e;

  /**
   * design_snackbar_padding_vertical_2lines follows design_snackbar_padding_vertical under the
   * prefix rule. The two are separate constants with values 0x39f and 0x39e.
   */
  public static final int design_snackbar_padding_vertical_2lines=0x7f07039f;

  public static final int design_snackbar_text_size=0x7f0703a0;

  public static final int design_tab_max_width=0x7f0703a1;

  public static final int design_tab_scrollable_min_width=0x7f0703a2;

  public static final int design_tab_text_size=0x7f0703a3;

  public static final int design_tab_text_size_2line=0x7f0703a4;

  public static final int design_textinput_caption_translate_y=0x7f0703a5;

  /**
   * dialog_padding at 0x3a6 comes right before the dim_ names, since "dia" is less than "dim".
   */
  public static final int dialog_padding=0x7f0703a6;

  /**
   * The dim_ names start here at 0x3a7 (935) and run to 0x61c (1564). That is 630 fields, roughly
   * a third of the class's 1824.
   */
  public static final int dim_address_details_btn_save_mgrn_bottom=0x7f0703a7;

  public static final int dim_address_details_btn_save_mgrn_top=0x7f0703a8;

  public static final int dim_address_details_container_padding=0x7f0703a9;

  public static final int dim_address_details_et_building_number_mgrn_top=0x7f0703aa;

  public static final int dim_address_details_et_flat_number_mgrn_top=0x7f0703ab;

  public static final int dim_address_details_et_floor_number_mgrn_top=0x7f0703ac;

  public static final int dim_address_details_et_nearest_landmark_mgrn_top=0x7f0703ad;

  public static final int dim_address_details_et_street_name_mgrn_top=0x7f0703ae;

  public static final int dim_address_details_tv_address_placeholder_mgrn_start=0x7f0703af;

  public static final int dim_address_details_tv_address_placeholder_txt_size=0x7f0703b0;

  public static final int dim_address_details_tv_area_placeholder_mrgn_start=0x7f0703b1;

  public static final int dim_address_details_tv_area_placeholder_mrgn_top=0x7f0703b2;

  public static final int dim_address_details_tv_area_placeholder_txt_size=0x7f0703b3;

  /**
   * dim_address_list_ follows dim_address_details_ because 'l' is greater than 'd' after
   * "dim_address_".
   */
  public static final int dim_address_list_done_btn_mrgn=0x7f0703b4;

  public static final int dim_address_list_item_address_header_mrgn_end=0x7f0703b5;

  public static final int dim_address_list_item_address_header_mrgn_start=0x7f0703b6;

  public static final int dim_address_list_item_address_header_padding=0x7f0703b7;

  public static final int dim_address_list_item_address_header_txt_size=0x7f0703b8;

  public static final int dim_address_list_item_address_secondary_mrgn_end=0x7f0703b9;

  public static final int dim_address_list_item_container_padding=0x7f0703ba;

  public static final int dim_address_list_item_iv_arrow_mrgn_end=0x7f0703bb;

  public static final int dim_address_list_item_iv_check_mrgn_end=0x7f0703bc;

  public static final int dim_address_list_item_iv_location_marker_mrgn_start=0x7f0703bd;

  public static final int dim_address_list_item_view_height=0x7f0703be;

  /**
   * dim_app_intro_skip_text (0x3bf) sits between the address and authorization names, because "ad"
   * < "ap" < "au".
   */
  public static final int dim_app_intro_skip_text=0x7f0703bf;

  public static final int dim_authorization_large_title=0x7f0703c0;

  public static final int dim_authorization_large_title_selected=0x7f0703c1;

  /**
   * dim_banner_ precedes dim_base_ because "ban" is less than "bas".
   */
  public static final int dim_banner_indicator_mrgn=0x7f0703c2;

  public static final int dim_banner_indicator_size=0x7f0703c3;

  public static final int dim_banner_layout_banner_label_txt_size=0x7f0703c4;

  public static final int dim_banner_layout_banner_message_txt_size=0x7f0703c5;

  public static final int dim_banner_layout_mrgn=0x7f0703c6;

  public static final int dim_banner_layout_rlCancel_container_height=0x7f0703c7;

  public static final int dim_banner_layout_rlCancel_container_width=0x7f0703c8;

  public static final int dim_banner_layout_rlCancel_height=0x7f0703c9;

  public static final int dim_banner_layout_rlCancel_mrgn_start=0x7f0703ca;

  public static final int dim_banner_layout_rlCancel_width=0x7f0703cb;

  public static final int dim_banner_layout_status_icon_height=0x7f0703cc;

  public static final int dim_banner_layout_status_icon_width=0x7f0703cd;

  public static final int dim_banner_layout_textmsg_mrgn_start=0x7f0703ce;

  /**
   * The dim_base_dialog_ group has eight fields, from 0x3cf to 0x3d6. Its members are ordered
   * btn_, padding, then tv_.
   */
  public static final int dim_base_dialog_btn_cancel_text_size=0x7f0703cf;

  public static final int dim_base_dialog_btn_ok_mrgn_top=0x7f0703d0;

  public static final int dim_base_dialog_btn_ok_text_size=0x7f0703d1;

  public static final int dim_base_dialog_padding=0x7f0703d2;

  public static final int dim_base_dialog_tv_message_padding=0x7f0703d3;

  public static final int dim_base_dialog_tv_message_text_size=0x7f0703d4;

  public static final int dim_base_dialog_tv_title_padding=0x7f0703d5;

  public static final int dim_base_dialog_tv_title_text_size=0x7f0703d6;

  public static final int dim_base_empty_layout_iv_empty_padding=0x7f0703d7;

  public static final int dim_base_empty_layout_padding_bottom=0x7f0703d8;

  public static final int dim_base_empty_layout_tv_empty_title_txt_size=0x7f0703d9;

  /**
   * dim_base_layout_nav_view_min_width (0x3da) comes before dim_basket_continue_btn_mgrn_bottom
   * (0x3db) because after "dim_base", '_' is less than 'k'.
   */
  public static final int dim_base_layout_nav_view_min_width=0x7f0703da;

  public static final int dim_basket_continue_btn_mgrn_bottom=0x7f0703db;

  public static final int dim_basket_continue_btn_mgrn_end=0x7f0703dc;

  public static final int dim_basket_continue_btn_mgrn_start=0x7f0703dd;

  public static final int dim_basket_etPromocode_mrgn_bottom=0x7f0703de;

  public static final int dim_basket_etPromocode_mrgn_end=0x7f0703df;

  public static final int dim_basket_etPromocode_mrgn_txt_size=0x7f0703e0;

  public static final int dim_basket_etPromocode_padding=0x7f0703e1;

  public static final int dim_basket_item_cl_padding=0x7f0703e2;

  public static final int dim_basket_item_cl_quantity_mrgn_end=0x7f0703e3;

  public static final int dim_basket_item_divider_height=0x7f0703e4;

  public static final int dim_basket_item_divider_mrgn_top=0x7f0703e5;

  public static final int dim_basket_item_iv_decrement_padding=0x7f0703e6;

  public static final int dim_basket_item_iv_increment_padding=0x7f0703e7;

  public static final int dim_basket_item_iv_item_remove_mrgn_start=0x7f0703e8;

  public static final int dim_basket_item_product_qty_max_min_size=0x7f0703e9;

  public static final int dim_basket_item_product_qty_max_txt_size=0x7f0703ea;

  public static final int dim_basket_item_tv_item_desc_mrgn_top=0x7f0703eb;

  public static final int dim_basket_item_tv_item_name_mrgn_start=0x7f0703ec;

  public static final int dim_basket_item_tv_item_name_mrgn_top=0x7f0703ed;

  public static final int dim_basket_item_tv_item_name_txt_size=0x7f0703ee;

  public static final int dim_basket_item_tv_item_price_mrgn_top=0x7f0703ef;

  public static final int dim_basket_item_tv_item_price_txt_size=0x7f0703f0;

  public static final int dim_basket_item_tv_item_total_price_mgrn_start=0x7f0703f1;

  public static final int dim_basket_item_tv_item_total_price_txt_size=0x7f0703f2;

  public static final int dim_basket_iv_success_height=0x7f0703f3;

  public static final int dim_basket_iv_success_width=0x7f0703f4;

  public static final int dim_basket_loadingProgress_height=0x7f0703f5;

  public static final int dim_basket_loadingProgress_width=0x7f0703f6;

  public static final int dim_basket_seperator_height=0x7f0703f7;

  public static final int dim_basket_seperator_mrgn_bottom=0x7f0703f8;

  public static final int dim_basket_tv_add_padding=0x7f0703f9;

  public static final int dim_basket_tv_add_txt_size=0x7f0703fa;

  public static final int dim_basket_tv_discount_header_mgrn_bottom=0x7f0703fb;

  public static final int dim_basket_tv_div_mgrn_bottom=0x7f0703fc;

  public static final int dim_basket_tv_subtotal_label_mgrn_bottom=0x7f0703fd;

  public static final int dim_basket_tv_subtotal_label_mgrn_start=0x7f0703fe;

  public static final int dim_basket_tv_subtotal_label_padding=0x7f0703ff;

  public static final int dim_basket_tv_subtotal_txt_size=0x7f070400;

  /**
   * dim_bottom_navigation_ names (0x401 to 0x406) follow the dim_basket_ names because "bo" is
   * greater than "ba".
   */
  public static final int dim_bottom_navigation_indicator_height=0x7f070401;

  public static final int dim_bottom_navigation_indicator_padding_bottom=0x7f070402;

  public static final int dim_bottom_navigation_indicator_padding_end=0x7f070403;

  public static final int dim_bottom_navigation_indicator_padding_start=0x7f070404;

  public static final int dim_bottom_navigation_padding_top=0x7f070405;

  public static final int dim_bottom_navigation_tab_corner_radius=0x7f070406;

  /**
   * dim_brand_item_ names (0x407 to 0x40d) come before dim_brands_sc_list_padding (0x40e) because
   * after "brand", '_' is less than 's'.
   */
  public static final int dim_brand_item_iv_arrow_mrgn_end=0x7f070407;

  public static final int dim_brand_item_iv_item_image_mrgn_bottom=0x7f070408;

  public static final int dim_brand_item_iv_item_image_mrgn_top=0x7f070409;

  public static final int dim_brand_item_sc_img_mrgn_end=0x7f07040a;

  public static final int dim_brand_item_tv_item_name_mrgn_end=0x7f07040b;

  public static final int dim_brand_item_tv_item_name_mrgn_start=0x7f07040c;

  public static final int dim_brand_item_tv_item_name_text_size=0x7f07040d;

  public static final int dim_brands_sc_list_padding=0x7f07040e;

  /**
   * dim_btn_background_corners is at 0x40f, since "bt" is greater than "br".
   */
  public static final int dim_btn_background_corners=0x7f07040f;

  public static final int dim_catalogue_sc_tab_bar_elevation=0x7f070410;

  public static final int dim_catalogue_sc_tab_bar_indicator_height=0x7f070411;

  public static final int dim_category_item_sc_card_corner_radius=0x7f070412;

  public static final int dim_category_item_sc_card_elevation=0x7f070413;

  public static final int dim_category_item_sc_title_elevation=0x7f070414;

  public static final int dim_category_item_sc_title_mrgn=0x7f070415;

  public static final int dim_category_item_sc_view_mrgn=0x7f070416;

  public static final int dim_category_sc_list_mrgn_bottom=0x7f070417;

  public static final int dim_category_sc_list_mrgn_end=0x7f070418;

  public static final int dim_category_sc_list_mrgn_start=0x7f070419;

  public static final int dim_category_sc_list_mrgn_top=0x7f07041a;

  /**
   * dim_change_password_ precedes dim_check_out_ because "cha" is less than "che".
   */
  public static final int dim_change_password_layout_change_password_mrgn_bottom=0x7f07041b;

  public static final int dim_change_password_layout_change_password_mrgn_top=0x7f07041c;

  public static final int dim_change_password_layout_padding=0x7f07041d;

  public static final int dim_check_out_change_address_padding=0x7f07041e;

  public static final int dim_check_out_confirm_btn_mrgn_bottom=0x7f07041f;

  public static final int dim_check_out_deliver_time_padding=0x7f070420;

  public static final int dim_check_out_no_address_label_padding=0x7f070421;

  public static final int dim_check_out_no_address_label_txt_size=0x7f070422;

  public static final int dim_check_out_separator_1_height=0x7f070423;

  public static final int dim_check_out_separator_1_mrgn_top=0x7f070424;

  public static final int dim_check_out_separator_2_mrgn_top=0x7f070425;

  public static final int dim_check_out_separator_3_height=0x7f070426;

  public static final int dim_check_out_separator_3_mrgn_top=0x7f070427;

  public static final int dim_check_out_tv_delivery_address_mrgn_start=0x7f070428;

  public static final int dim_check_out_tv_delivery_address_mrgn_top=0x7f070429;

  public static final int dim_check_out_tv_delivery_address_txt_size=0x7f07042a;

  public static final int dim_check_out_tv_delivery_time_txt_size=0x7f07042b;

  public static final int dim_check_out_tv_next_to_fill_mrgn=0x7f07042c;

  public static final int dim_check_out_tv_next_to_fill_padding=0x7f07042d;

  public static final int dim_check_out_tv_next_to_fill_txt_size=0x7f07042e;

  public static final int dim_check_out_tv_payment_mrgn_top=0x7f07042f;

  public static final int dim_check_out_tv_payment_txt_size=0x7f070430;

  public static final int dim_check_out_tv_separator_2_height=0x7f070431;

  public static final int dim_check_out_tv_spinner_deliver_time_height=0x7f070432;

  public static final int dim_check_out_tv_spinner_deliver_time_mrgn_end=0x7f070433;

  public static final int dim_check_out_tv_spinner_deliver_time_mrgn_start=0x7f070434;

  public static final int dim_check_out_tv_spinner_deliver_time_mrgn_top=0x7f070435;

  /**
   * dim_collection_view_ (0x436 to 0x439) comes after dim_check_out_ because 'o' is greater than
   * 'h'.
   */
  public static final int dim_collection_view_list_mrgn_start=0x7f070436;

  public static final int dim_collection_view_list_mrgn_top=0x7f070437;

  public static final int dim_collection_view_more_mrgn_end=0x7f070438;

  public static final int dim_collection_view_title_mrgn_start=0x7f070439;

  /**
   * dim_confirm_pass_sc_ names end at 0x43f, before dim_confirmation_dialog_ at 0x440, because
   * after "confirm", '_' is less than 'a'.
   */
  public static final int dim_confirm_pass_sc_container_padding=0x7f07043a;

  public static final int dim_confirm_pass_sc_description_margin_top=0x7f07043b;

  public static final int dim_confirm_pass_sc_description_txt_size=0x7f07043c;

  public static final int dim_confirm_pass_sc_reset_btn_size=0x7f07043d;

  public static final int dim_confirm_pass_sc_title_margin_top=0x7f07043e;

  public static final int dim_confirm_pass_sc_title_txt_size=0x7f07043f;

  public static final int dim_confirmation_dialog_btn_cancel_text_size=0x7f070440;

  public static final int dim_confirmation_dialog_btn_ok_mrgn_top=0x7f070441;

  public static final int dim_confirmation_dialog_btn_ok_text_size=0x7f070442;

  public static final int dim_confirmation_dialog_min_width=0x7f070443;

  public static final int dim_confirmation_dialog_padding=0x7f070444;

  public static final int dim_confirmation_dialog_tv_message_padding=0x7f070445;

  public static final int dim_confirmation_dialog_tv_message_text_size=0x7f070446;

  public static final int dim_confirmation_dialog_tv_title_padding=0x7f070447;

  public static final int dim_confirmation_dialog_tv_title_text_size=0x7f070448;

  /**
   * dim_contact_info_ (0x449 to 0x44d) precedes dim_contact_us_ (0x44e onward) because 'i' is less
   * than 'u'.
   */
  public static final int dim_contact_info_container_padding=0x7f070449;

  public static final int dim_contact_info_il_user_mail_mrgin_top=0x7f07044a;

  public static final int dim_contact_info_il_user_name_mrgin_top=0x7f07044b;

  public static final int dim_contact_info_il_user_phone_mrgin_top=0x7f07044c;

  public static final int dim_contact_info_submit_bt_mrgn_top=0x7f07044d;

  public static final int dim_contact_us_container_padding=0x7f07044e;

  public static final int dim_contact_us_tv_about_dec_mrgn_top=0x7f07044f;

  public static final int dim_contact_us_tv_address_label_mrgn_top=0x7f070450;

  public static final int dim_contact_us_tv_call_drwable_padding=0x7f070451;

  public static final int dim_contact_us_tv_call_mrgn_end=0x7f070452;

  public static final int dim_contact_us_tv_call_mrgn_top=0x7f070453;

  public static final int dim_contact_us_tv_call_padding=0x7f070454;

  public static final int dim_contact_us_tv_call_txt_size=0x7f070455;

  public static final int dim_contact_us_tv_mail_mrgn_start=0x7f070456;

  public static final int dim_contact_us_tv_mail_padding=0x7f070457;

  public static final int dim_contact_us_tv_mail_padding_end=0x7f070458;

  public static final int dim_contact_us_tv_mail_padding_start=0x7f070459;

  public static final int dim_contact_us_tv_mail_txt_size=0x7f07045a;

  public static final int dim_contact_us_tv_online_services_mrgn_top=0x7f07045b;

  /**
   * dim_curvy_layout_ has four fields, from 0x45c to 0x45f, placed after "con" names because 'u'
   * is greater than 'o'.
   */
  public static final int dim_curvy_layout_base_container_mrgn_top=0x7f07045c;

  public static final int dim_curvy_layout_emptyView_mrgn_top=0x7f07045d;

  public static final int dim_curvy_layout_nav_view_min_width=0x7f07045e;

  public static final int dim_curvy_layout_toolbar_height=0x7f07045f;

  /**
   * dim_default_dialog_ spans 0x460 to 0x467. It has the same eight-member layout as the
   * dim_base_dialog_ names, but with different values.
   */
  public static final int dim_default_dialog_btn_cancel_text_size=0x7f070460;

  public static final int dim_default_dialog_btn_ok_mrgn_top=0x7f070461;

  public static final int dim_default_dialog_btn_ok_text_size=0x7f070462;

  public static final int dim_default_dialog_padding=0x7f070463;

  public static final int dim_default_dialog_tv_message_padding=0x7f070464;

  public static final int dim_default_dialog_tv_message_text_size=0x7f070465;

  public static final int dim_default_dialog_tv_title_padding=0x7f070466;

  public static final int dim_default_dialog_tv_title_text_size=0x7f070467;

  /**
   * dim_district_sc_ (0x468 to 0x470) sorts after dim_default_ because 'i' is greater than 'e'.
   */
  public static final int dim_district_sc_change_area_mrgn=0x7f070468;

  public static final int dim_district_sc_cities_spinner_height=0x7f070469;

  public static final int dim_district_sc_cities_spinner_mrgn_top=0x7f07046a;

  public static final int dim_district_sc_continue_mrgn=0x7f07046b;

  public static final int dim_district_sc_continue_mrgn_bottom=0x7f07046c;

  public static final int dim_district_sc_titles_mrgn_start=0x7f07046d;

  public static final int dim_district_sc_titles_mrgn_top=0x7f07046e;

  public static final int dim_district_sc_titles_padding=0x7f07046f;

  public static final int dim_district_sc_titles_txt_size=0x7f070470;

  /**
   * dim_drawer_layout_ starts at 0x471 with the drawer_icon name, then the item_ names, then the
   * tv_ names.
   */
  public static final int dim_drawer_layout_drawer_icon_mrgn_top=0x7f070471;

  public static final int dim_drawer_layout_item_bottom_padding=0x7f070472;

  public static final int dim_drawer_layout_item_iv_item_image_height=0x7f070473;

  public static final int dim_drawer_layout_item_iv_item_image_padding=0x7f070474;

  public static final int dim_drawer_layout_item_iv_item_image_width=0x7f070475;

  public static final int dim_drawer_layout_item_tv_item_name_mrgn_start=0x7f070476;

  public static final int dim_drawer_layout_item_tv_item_name_mrgn_top=0x7f070477;

  /**
   * dim_drawer_layout_tv_Vname_mrgn_bottom (0x478) precedes tv_powered_by (0x479). An uppercase
   * 'V' (0x56) sorts before every lowercase letter.
   */
  public static final int dim_drawer_layout_tv_Vname_mrgn_bottom=0x7f070478;

  public static final int dim_drawer_layout_tv_powered_by_mrgn_bottom=0x7f070479;

  /**
   * dim_dummy_data_height at 0x47a sits after "dr" names because 'u' is greater than 'r'.
   */
  public static final int dim_dummy_data_height=0x7f07047a;

  /**
   * dim_edit_profile_sc_ has five fields, from 0x47b to 0x47f.
   */
  public static final int dim_edit_profile_sc_container_padding=0x7f07047b;

  public static final int dim_edit_profile_sc_il_user_name_mrgn_top=0x7f07047c;

  public static final int dim_edit_profile_sc_il_user_phone_mrgn_top=0x7f07047d;

  public static final int dim_edit_profile_sc_save_btn_mrgn_bottom=0x7f07047e;

  public static final int dim_edit_profile_sc_save_btn_mrgn_top=0x7f07047f;

  /**
   * dim_expanable_list_item_expand_arrow_mgrn_end (0x480) and
   * dim_expandable_list_item_expand_arrow_mgrn_end (0x481) differ by one letter. They are separate
   * constants; reading one never reads the other.
   */
  public static final int dim_expanable_list_item_expand_arrow_mgrn_end=0x7f070480;

  public static final int dim_expandable_list_item_expand_arrow_mgrn_end=0x7f070481;

  public static final int dim_expandable_list_item_separator_1_height=0x7f070482;

  public static final int dim_expandable_list_item_separator_2_height=0x7f070483;

  public static final int dim_expandable_list_item_tv_error_msg_mgrn_bottom=0x7f070484;

  public static final int dim_expandable_list_item_tv_error_msg_mgrn_start=0x7f070485;

  public static final int dim_expandable_list_item_tv_error_msg_text_size=0x7f070486;

  public static final int dim_expandable_list_item_tv_item_name_mgrn_end=0x7f070487;

  public static final int dim_expandable_list_item_tv_item_name_mgrn_start=0x7f070488;

  /**
   * dim_fashion_selector_ names precede dim_fashion_variant_ because "sel" is less than "var".
   */
  public static final int dim_fashion_selector_variants_view_mrgn_end=0x7f070489;

  public static final int dim_fashion_selector_variants_view_mrgn_start=0x7f07048a;

  public static final int dim_fashion_selector_variants_view_mrgn_top=0x7f07048b;

  public static final int dim_fashion_selector_variants_view_padding=0x7f07048c;

  public static final int dim_fashion_selector_variants_view_spinner_height=0x7f07048d;

  public static final int dim_fashion_selector_variants_view_values_mrgn_start=0x7f07048e;

  /**
   * dim_fashion_variant_item_view_mrgn_end (0x48f) starts the singular variant_ names. All of them
   * sort before variants_ because after "variant", '_' is less than 's'.
   */
  public static final int dim_fashion_variant_item_view_mrgn_end=0x7f07048f;

  public static final int dim_fashion_variant_item_view_padding=0x7f070490;

  public static final int dim_fashion_variant_value_item_view_mrgn=0x7f070491;

  public static final int dim_fashion_variant_value_item_view_padding=0x7f070492;

  public static final int dim_fashion_variant_value_item_view_width=0x7f070493;

  public static final int dim_fashion_variant_view_selector_item_mrgn_end=0x7f070494;

  public static final int dim_fashion_variant_view_selector_item_mrgn_start=0x7f070495;

  public static final int dim_fashion_variant_view_selector_item_mrgn_top=0x7f070496;

  public static final int dim_fashion_variant_view_selector_item_padding=0x7f070497;

  public static final int dim_fashion_variant_view_selector_item_spinner_height=0x7f070498;

  public static final int dim_fashion_variant_view_selector_item_text_padding_end=0x7f070499;

  public static final int dim_fashion_variant_view_selector_item_text_padding_start=0x7f07049a;

  public static final int dim_fashion_variant_view_selector_item_values_mrgn_start=0x7f07049b;

  public static final int dim_fashion_variant_view_selector_item_values_mrgn_top=0x7f07049c;

  /**
   * dim_fashion_variants_view_padding_ has four fields, ordered bottom, end, start, top (0x49d to
   * 0x4a0) by their first letters.
   */
  public static final int dim_fashion_variants_view_padding_bottom=0x7f07049d;

  public static final int dim_fashion_variants_view_padding_end=0x7f07049e;

  public static final int dim_fashion_variants_view_padding_start=0x7f07049f;

  public static final int dim_fashion_variants_view_padding_top=0x7f0704a0;

  /**
   * dim_favourites_ spans 0x4a1 to 0x4ad. dim_favourites_sc_ comes after all dim_favourites_item_
   * names because 's' is greater than 'i'.
   */
  public static final int dim_favourites_item_container_padding_bottom=0x7f0704a1;

  public static final int dim_favourites_item_container_padding_top=0x7f0704a2;

  public static final int dim_favourites_item_iv_favourite_mrgn_end=0x7f0704a3;

  public static final int dim_favourites_item_iv_favourite_mrgn_start=0x7f0704a4;

  public static final int dim_favourites_item_iv_favourite_padding=0x7f0704a5;

  public static final int dim_favourites_item_iv_item_image_mrgn_start=0x7f0704a6;

  public static final int dim_favourites_item_tv_item_desc_txt_size=0x7f0704a7;

  public static final int dim_favourites_item_tv_item_name_mrgn_end=0x7f0704a8;

  public static final int dim_favourites_item_tv_item_name_mrgn_start=0x7f0704a9;

  public static final int dim_favourites_item_tv_item_name_txt_size=0x7f0704aa;

  public static final int dim_favourites_item_tv_item_price_padding_top=0x7f0704ab;

  public static final int dim_favourites_item_tv_item_price_txt_size=0x7f0704ac;

  public static final int dim_favourites_sc_rv_products_padding_top=0x7f0704ad;

  /**
   * dim_food_variants_view_padding_ repeats the bottom, end, start, top order at 0x4ae to 0x4b1.
   */
  public static final int dim_food_variants_view_padding_bottom=0x7f0704ae;

  public static final int dim_food_variants_view_padding_end=0x7f0704af;

  public static final int dim_food_variants_view_padding_start=0x7f0704b0;

  public static final int dim_food_variants_view_padding_top=0x7f0704b1;

  /**
   * dim_forget_ names are ordered description, pass_sc, title, then user, for six fields from
   * 0x4b2 to 0x4b7.
   */
  public static final int dim_forget_description_mrgn_top=0x7f0704b2;

  public static final int dim_forget_description_txt_size=0x7f0704b3;

  public static final int dim_forget_pass_sc_container_padding=0x7f0704b4;

  public static final int dim_forget_title_text_size=0x7f0704b5;

  public static final int dim_forget_user_mail_mrgn_top=0x7f0704b6;

  public static final int dim_forget_user_reset_pass_btn_mrgn_top=0x7f0704b7;

  /**
   * dim_home_sc_ is one of the larger runs, from 0x4b8 to 0x4d9, which is 34 fields.
   */
  public static final int dim_home_sc_ads_height=0x7f0704b8;

  public static final int dim_home_sc_brand_list_mrgn_top=0x7f0704b9;

  public static final int dim_home_sc_brand_list_padding_end=0x7f0704ba;

  public static final int dim_home_sc_brand_list_padding_start=0x7f0704bb;

  public static final int dim_home_sc_brand_more_mrgn_end=0x7f0704bc;

  public static final int dim_home_sc_brand_more_mrgn_start=0x7f0704bd;

  public static final int dim_home_sc_brand_title_mrgn_end=0x7f0704be;

  public static final int dim_home_sc_brand_title_mrgn_start=0x7f0704bf;

  public static final int dim_home_sc_brand_view_padding_top=0x7f0704c0;

  public static final int dim_home_sc_category_list_mrgn_top=0x7f0704c1;

  public static final int dim_home_sc_category_list_padding_end=0x7f0704c2;

  public static final int dim_home_sc_category_list_padding_start=0x7f0704c3;

  public static final int dim_home_sc_category_more_mrgn_end=0x7f0704c4;

  public static final int dim_home_sc_category_more_mrgn_start=0x7f0704c5;

  public static final int dim_home_sc_category_title_mrgn_end=0x7f0704c6;

  public static final int dim_home_sc_category_title_mrgn_start=0x7f0704c7;

  public static final int dim_home_sc_category_view_padding_top=0x7f0704c8;

  public static final int dim_home_sc_collection_view_mrgn_end=0x7f0704c9;

  public static final int dim_home_sc_collection_view_mrgn_start=0x7f0704ca;

  public static final int dim_home_sc_collection_view_mrgn_top=0x7f0704cb;

  public static final int dim_home_sc_collection_view_padding_end=0x7f0704cc;

  public static final int dim_home_sc_collection_view_padding_start=0x7f0704cd;

  public static final int dim_home_sc_scrollview_padding_top=0x7f0704ce;

  public static final int dim_home_sc_searchbar_mrgn_end=0x7f0704cf;

  public static final int dim_home_sc_searchbar_mrgn_start=0x7f0704d0;

  public static final int dim_home_sc_searchbar_mrgn_top=0x7f0704d1;

  /**
   * The dim_home_sc_slider_ names run corner_radius, elevation, height, mrgn_*, stock_width. Among
   * the mrgn_ names the order is bottom, end, start, top.
   */
  public static final int dim_home_sc_slider_corner_radius=0x7f0704d2;

  public static final int dim_home_sc_slider_elevation=0x7f0704d3;

  public static final int dim_home_sc_slider_height=0x7f0704d4;

  public static final int dim_home_sc_slider_mrgn_bottom=0x7f0704d5;

  public static final int dim_home_sc_slider_mrgn_end=0x7f0704d6;

  public static final int dim_home_sc_slider_mrgn_start=0x7f0704d7;

  public static final int dim_home_sc_slider_mrgn_top=0x7f0704d8;

  public static final int dim_home_sc_slider_stock_width=0x7f0704d9;

  /**
   * dim_horizontal_divider_height (0x4da) follows the dim_home_sc_ names because "hor" is greater
   * than "hom".
   */
  public static final int dim_horizontal_divider_height=0x7f0704da;

  public static final int dim_item_selector_layout_padding=0x7f0704db;

  /**
   * dim_loading_button_ (0x4dc to 0x4de) precedes dim_loading_layout_ (0x4df to 0x4e1) because 'b'
   * is less than 'l'.
   */
  public static final int dim_loading_button_progress_elevation=0x7f0704dc;

  public static final int dim_loading_button_progress_padding=0x7f0704dd;

  public static final int dim_loading_button_view_text_size=0x7f0704de;

  public static final int dim_loading_layout_container_padding=0x7f0704df;

  public static final int dim_loading_layout_iv_loading_height=0x7f0704e0;

  public static final int dim_loading_layout_iv_loading_width=0x7f0704e1;

  /**
   * dim_login_sc_ spans 0x4e2 to 0x4ed. Its end_, forgot_, login_, or_, sign_, start_ and user_
   * names follow letter order.
   */
  public static final int dim_login_sc_container_padding=0x7f0704e2;

  public static final int dim_login_sc_end_line_height=0x7f0704e3;

  public static final int dim_login_sc_end_mrgn=0x7f0704e4;

  public static final int dim_login_sc_forgot_password_padding=0x7f0704e5;

  public static final int dim_login_sc_login_button_mrgn_top=0x7f0704e6;

  public static final int dim_login_sc_login_button_txt_size=0x7f0704e7;

  public static final int dim_login_sc_or_tv_mrgn_top=0x7f0704e8;

  public static final int dim_login_sc_sign_in_mrgn_top=0x7f0704e9;

  public static final int dim_login_sc_start_line_height=0x7f0704ea;

  public static final int dim_login_sc_start_line_mrgn=0x7f0704eb;

  public static final int dim_login_sc_user_mail_mrgn_top=0x7f0704ec;

  public static final int dim_login_sc_user_password_mrgn_top=0x7f0704ed;

  /**
   * dim_main_layout_carouselContainer__mrgn_end (0x4ee) has a double underscore. It comes before
   * carouselContainer_card_elevation (0x4ef) because the second '_' (0x5f) is less than 'c'.
   */
  public static final int dim_main_layout_carouselContainer__mrgn_end=0x7f0704ee;

  public static final int dim_main_layout_carouselContainer_card_elevation=0x7f0704ef;

  public static final int dim_main_layout_carouselContainer_mrgn_bottom=0x7f0704f0;

  public static final int dim_main_layout_carouselContainer_mrgn_start=0x7f0704f1;

  public static final int dim_main_layout_carouselContainer_mrgn_top=0x7f0704f2;

  public static final int dim_main_layout_carouselViewHomeBanner_slide_interval=0x7f0704f3;

  /**
   * carouselViewHomeBanner names follow every carouselContainer name because uppercase 'C' (0x43)
   * is less than 'V' (0x56).
   */
  public static final int dim_main_layout_carouselViewHomeBanner_strokeColor=0x7f0704f4;

  public static final int dim_main_layout_menu_mrgn_top=0x7f0704f5;

  public static final int dim_main_layout_menu_title_mrgn_end=0x7f0704f6;

  public static final int dim_main_layout_menu_title_mrgn_start=0x7f0704f7;

  public static final int dim_main_layout_nested_container_padding_top=0x7f0704f8;

  public static final int dim_main_layout_search_bar_mrgn_end=0x7f0704f9;

  public static final int dim_main_layout_search_bar_mrgn_start=0x7f0704fa;

  public static final int dim_main_layout_search_bar_mrgn_top=0x7f0704fb;

  public static final int dim_main_layout_tv_all_menu_mrgn_end=0x7f0704fc;

  public static final int dim_main_layout_tv_all_menu_mrgn_start=0x7f0704fd;

  /**
   * dim_new_address_item_ has three fields, from 0x4fe to 0x500.
   */
  public static final int dim_new_address_item_mrgn_end=0x7f0704fe;

  public static final int dim_new_address_item_mrgn_start=0x7f0704ff;

  public static final int dim_new_address_item_padding=0x7f070500;

  public static final int dim_notification_badge_padding=0x7f070501;

  /**
   * dim_order_details_ spans 0x502 to 0x52d, which is 44 fields.
   */
  public static final int dim_order_details_address_details_mrn_top=0x7f070502;

  public static final int dim_order_details_address_phon_mgrn_top=0x7f070503;

  public static final int dim_order_details_address_title_mrn_top=0x7f070504;

  public static final int dim_order_details_container_padding_bottom=0x7f070505;

  public static final int dim_order_details_delivery_details_mrgn_top=0x7f070506;

  public static final int dim_order_details_delivery_details_txt_size=0x7f070507;

  public static final int dim_order_details_order_details_mrgn=0x7f070508;

  public static final int dim_order_details_order_details_txt_size=0x7f070509;

  public static final int dim_order_details_order_items_mrgn_end=0x7f07050a;

  public static final int dim_order_details_order_items_mrgn_start=0x7f07050b;

  public static final int dim_order_details_order_items_mrgn_top=0x7f07050c;

  public static final int dim_order_details_order_status_mgrn=0x7f07050d;

  public static final int dim_order_details_order_status_txt_size=0x7f07050e;

  public static final int dim_order_details_selected_mrn_bottom=0x7f07050f;

  public static final int dim_order_details_separator_1_height=0x7f070510;

  public static final int dim_order_details_separator_1_mrgn_top=0x7f070511;

  public static final int dim_order_details_separator_2_height=0x7f070512;

  public static final int dim_order_details_separator_2_mrgn_top=0x7f070513;

  public static final int dim_order_details_separator_3_height=0x7f070514;

  public static final int dim_order_details_separator_3_mrgn_top=0x7f070515;

  public static final int dim_order_details_separator_4_height=0x7f070516;

  public static final int dim_order_details_separator_4_mrgn_top=0x7f070517;

  public static final int dim_order_details_separator_5_height=0x7f070518;

  public static final int dim_order_details_separator_5_mrgn_top=0x7f070519;

  public static final int dim_order_details_separator_6_height=0x7f07051a;

  public static final int dim_order_details_separator_6_mrgn_top=0x7f07051b;

  public static final int dim_order_details_separator_7_height=0x7f07051c;

  public static final int dim_order_details_separator_7_mrgn_top=0x7f07051d;

  public static final int dim_order_details_tv_ddiscount_label_mrgn_top=0x7f07051e;

  public static final int dim_order_details_tv_delivery_label_mrgn_top=0x7f07051f;

  public static final int dim_order_details_tv_order_date_mrgn_top=0x7f070520;

  public static final int dim_order_details_tv_order_number_label_mrgn_top=0x7f070521;

  public static final int dim_order_details_tv_order_number_mrgn_start=0x7f070522;

  public static final int dim_order_details_tv_payment_label_mrgn_top=0x7f070523;

  public static final int dim_order_details_tv_payment_label_txt_size=0x7f070524;

  public static final int dim_order_details_tv_payment_txt_size=0x7f070525;

  public static final int dim_order_details_tv_subtotal_label_mrgn_start=0x7f070526;

  public static final int dim_order_details_tv_subtotal_label_mrgn_top=0x7f070527;

  public static final int dim_order_details_tv_subtotal_mrgn_end=0x7f070528;

  public static final int dim_order_details_tv_subtotal_mrgn_start=0x7f070529;

  public static final int dim_order_details_tv_total_label_mrgn_top=0x7f07052a;

  public static final int dim_order_details_tv_total_label_txt_size=0x7f07052b;

  public static final int dim_order_details_tv_total_txt_size=0x7f07052c;

  public static final int dim_order_details_tv_vat_label_mrgn_top=0x7f07052d;

  /**
   * dim_order_success_ (0x52e, 0x52f) precedes dim_order_summary_ (from 0x530) because "suc" is
   * less than "sum".
   */
  public static final int dim_order_success_confirmation_img_mrg_top=0x7f07052e;

  public static final int dim_order_success_confirmation_section_height=0x7f07052f;

  public static final int dim_order_summary_confirm_btn_mrgn=0x7f070530;

  public static final int dim_order_summary_delivery_details_mrgn_top=0x7f070531;

  public static final int dim_order_summary_delivery_details_txt_size=0x7f070532;

  public static final int dim_order_summary_order_details_mgrn_end=0x7f070533;

  public static final int dim_order_summary_order_details_mgrn_start=0x7f070534;

  public static final int dim_order_summary_order_details_mgrn_top=0x7f070535;

  public static final int dim_order_summary_order_details_txt_size=0x7f070536;

  public static final int dim_order_summary_order_items_mrgn_end=0x7f070537;

  public static final int dim_order_summary_order_items_mrgn_start=0x7f070538;

  public static final int dim_order_summary_selected_address_mrgn_bottom=0x7f070539;

  public static final int dim_order_summary_separator_1_height=0x7f07053a;

  public static final int dim_order_summary_separator_1_mrgn_top=0x7f07053b;

  public static final int dim_order_summary_separator_2_height=0x7f07053c;

  public static final int dim_order_summary_separator_2_mrgn_top=0x7f07053d;

  public static final int dim_order_summary_separator_3_height=0x7f07053e;

  public static final int dim_order_summary_separator_3_mrgn_top=0x7f07053f;

  public static final int dim_order_summary_separator_4_height=0x7f070540;

  public static final int dim_order_summary_separator_4_mrgn_top=0x7f070541;

  public static final int dim_order_summary_success_banner_padding=0x7f070542;

  public static final int dim_order_summary_tv_delivery_label_mgrn_top=0x7f070543;

  public static final int dim_order_summary_tv_discount_label_mgrn_top=0x7f070544;

  public static final int dim_order_summary_tv_order_placed_mrgn_top=0x7f070545;

  public static final int dim_order_summary_tv_subtotal_label_mgrn_start=0x7f070546;

  public static final int dim_order_summary_tv_subtotal_label_mgrn_top=0x7f070547;

  public static final int dim_order_summary_tv_subtotal_mgrn_end=0x7f070548;

  public static final int dim_order_summary_tv_thank_you_txt_size=0x7f070549;

  public static final int dim_order_summary_tv_total_label_mgrn_top=0x7f07054a;

  public static final int dim_order_summary_tv_total_label_txt_size=0x7f07054b;

  public static final int dim_order_summary_tv_total_txt_size=0x7f07054c;

  public static final int dim_order_summary_tv_vat_label_mgrn_top=0x7f07054d;

  /**
   * dim_orders_screen_ starts at 0x54e, after every dim_order_ name, because after "order", '_' is
   * less than 's'.
   */
  public static final int dim_orders_screen_container_padding_top=0x7f07054e;

  public static final int dim_orders_screen_iv_item_image_mrgn_start=0x7f07054f;

  public static final int dim_orders_screen_select_arrow_mrgn_end=0x7f070550;

  public static final int dim_orders_screen_tv_item_address_mrgn_top=0x7f070551;

  public static final int dim_orders_screen_tv_item_address_txt_size=0x7f070552;

  public static final int dim_orders_screen_tv_item_date_mgrn_top=0x7f070553;

  public static final int dim_orders_screen_tv_item_date_txt_size=0x7f070554;

  public static final int dim_orders_screen_tv_item_name_mrgn_end=0x7f070555;

  public static final int dim_orders_screen_tv_item_name_mrgn_start=0x7f070556;

  public static final int dim_orders_screen_tv_item_name_txt_size=0x7f070557;

  public static final int dim_orders_screen_view_height=0x7f070558;

  public static final int dim_orders_screen_view_top=0x7f070559;

  /**
   * dim_paymentMethod_container_padding_top takes 0x55a, between the orders and product names.
   */
  public static final int dim_paymentMethod_container_padding_top=0x7f07055a;

  public static final int dim_product_details_review_bar_height=0x7f07055b;

  public static final int dim_product_details_sc_btn_mrgn_bottom=0x7f07055c;

  public static final int dim_product_details_sc_btn_mrgn_top=0x7f07055d;

  public static final int dim_product_details_sc_description_view_desc_text_mrn_top=0x7f07055e;

  public static final int dim_product_details_sc_description_view_divider_mrn_top=0x7f07055f;

  public static final int dim_product_details_sc_description_view_mrn_bottom=0x7f070560;

  public static final int dim_product_details_sc_description_view_mrn_end=0x7f070561;

  public static final int dim_product_details_sc_description_view_mrn_start=0x7f070562;

  public static final int dim_product_details_sc_description_view_mrn_top=0x7f070563;

  public static final int dim_product_details_sc_img_height=0x7f070564;

  public static final int dim_product_details_sc_img_indicator_radius=0x7f070565;

  public static final int dim_product_details_sc_instructions_view_mrn_bottom=0x7f070566;

  public static final int dim_product_details_sc_instructions_view_mrn_end=0x7f070567;

  public static final int dim_product_details_sc_instructions_view_mrn_start=0x7f070568;

  public static final int dim_product_details_sc_instructions_view_mrn_top=0x7f070569;

  public static final int dim_product_details_sc_instructions_view_text_padding=0x7f07056a;

  public static final int dim_product_details_sc_quantity_view_mrgn_bottom=0x7f07056b;

  public static final int dim_product_details_sc_quantity_view_mrgn_top=0x7f07056c;

  public static final int dim_product_details_sc_quantity_view_padding_bottom=0x7f07056d;

  public static final int dim_product_details_sc_quantity_view_padding_end=0x7f07056e;

  public static final int dim_product_details_sc_quantity_view_padding_start=0x7f07056f;

  public static final int dim_product_details_sc_quantity_view_padding_top=0x7f070570;

  public static final int dim_product_details_sc_related_view_divider_height=0x7f070571;

  public static final int dim_product_details_sc_related_view_divider_mrg_top=0x7f070572;

  public static final int dim_product_details_sc_related_view_list_mrn_top=0x7f070573;

  public static final int dim_product_details_sc_related_view_mrn_bottom=0x7f070574;

  public static final int dim_product_details_sc_related_view_mrn_end=0x7f070575;

  public static final int dim_product_details_sc_related_view_mrn_start=0x7f070576;

  public static final int dim_product_details_sc_related_view_mrn_top=0x7f070577;

  public static final int dim_product_details_sc_toolbar_img_close_padding=0x7f070578;

  public static final int dim_product_details_sc_toolbar_img_fav_padding=0x7f070579;

  public static final int dim_product_details_sc_toolbar_mrgn_bottom=0x7f07057a;

  public static final int dim_product_details_sc_toolbar_mrgn_end=0x7f07057b;

  public static final int dim_product_details_sc_toolbar_mrgn_start=0x7f07057c;

  public static final int dim_product_details_sc_toolbar_mrgn_top=0x7f07057d;

  public static final int dim_product_details_sc_toolbar_progress_mrn=0x7f07057e;

  public static final int dim_product_item_add_to_cart_btn_mrgn_top=0x7f07057f;

  public static final int dim_product_item_horizontal_card_elevation=0x7f070580;

  public static final int dim_product_item_horizontal_mrgn=0x7f070581;

  public static final int dim_product_item_horizontal_width=0x7f070582;

  public static final int dim_product_item_mrgn_end=0x7f070583;

  public static final int dim_product_item_mrgn_start=0x7f070584;

  /**
   * dim_products_list_tab_ begins at 0x585, after dim_product_item_mrgn_start (0x584), because
   * after "product", '_' is less than 's'.
   */
  public static final int dim_products_list_tab_horizontal_div_mrg_bottom=0x7f070585;

  public static final int dim_products_list_tab_horizontal_div_mrg_top=0x7f070586;

  public static final int dim_products_list_tab_horizontal_div_size=0x7f070587;

  public static final int dim_products_list_tab_vertical_div_mrg_top=0x7f070588;

  public static final int dim_products_list_tab_vertical_div_size=0x7f070589;

  /**
   * dim_profile_ names span 0x58a to 0x59f. Their subgroups run change, info, item, layout in
   * letter order.
   */
  public static final int dim_profile_change_pass_label_bottom_mrg=0x7f07058a;

  public static final int dim_profile_info_change_password_mrgn_end=0x7f07058b;

  public static final int dim_profile_info_change_password_mrgn_top=0x7f07058c;

  public static final int dim_profile_info_change_password_padding=0x7f07058d;

  public static final int dim_profile_info_container_padding=0x7f07058e;

  public static final int dim_profile_info_il_user_mail_mrgn_top=0x7f07058f;

  public static final int dim_profile_info_il_user_name_mrgn_top=0x7f070590;

  public static final int dim_profile_info_il_user_password_mrgn_top=0x7f070591;

  public static final int dim_profile_info_il_user_phone_mrgn_top=0x7f070592;

  public static final int dim_profile_info_save_btn_mrgn_top=0x7f070593;

  public static final int dim_profile_item_iv_icon_mgrn_end=0x7f070594;

  public static final int dim_profile_item_iv_icon_mgrn_start=0x7f070595;

  public static final int dim_profile_item_layout_container_mrgn_end=0x7f070596;

  public static final int dim_profile_item_layout_container_mrgn_start=0x7f070597;

  public static final int dim_profile_item_layout_container_mrgn_top=0x7f070598;

  public static final int dim_profile_item_seperator=0x7f070599;

  public static final int dim_profile_item_tv_description_padding=0x7f07059a;

  public static final int dim_profile_item_tv_title_text_mrgn_start=0x7f07059b;

  public static final int dim_profile_item_tv_title_text_size=0x7f07059c;

  public static final int dim_profile_layout_tv_app_version_mrgn_bottom=0x7f07059d;

  public static final int dim_profile_layout_tv_logged_user_email_padding=0x7f07059e;

  public static final int dim_profile_layout_tv_powered_by_mrgn_bottom=0x7f07059f;

  public static final int dim_recently_viewed_rv_products_padding_top=0x7f0705a0;

  /**
   * dim_rounded_corner_background_contactUs (0x5a1) precedes with_accent_strock (0x5a2) and
   * with_strock (0x5a3), because 'c' < 'w' and then 'a' < 's'.
   */
  public static final int dim_rounded_corner_background_contactUs=0x7f0705a1;

  public static final int dim_rounded_corner_background_with_accent_strock=0x7f0705a2;

  public static final int dim_rounded_corner_background_with_strock=0x7f0705a3;

  /**
   * dim_search_bar_ spans 0x5a4 to 0x5b4, which is 17 fields.
   */
  public static final int dim_search_bar_height=0x7f0705a4;

  public static final int dim_search_bar_icon_padding=0x7f0705a5;

  public static final int dim_search_bar_iv_search_height=0x7f0705a6;

  public static final int dim_search_bar_iv_search_padding=0x7f0705a7;

  public static final int dim_search_bar_iv_search_width=0x7f0705a8;

  public static final int dim_search_bar_mrgn_end=0x7f0705a9;

  public static final int dim_search_bar_mrgn_start=0x7f0705aa;

  public static final int dim_search_bar_rv_search_result_mrgn_end=0x7f0705ab;

  public static final int dim_search_bar_rv_search_result_mrgn_start=0x7f0705ac;

  public static final int dim_search_bar_rv_search_result_mrgn_top=0x7f0705ad;

  public static final int dim_search_bar_search_pro_mrng_bottom=0x7f0705ae;

  public static final int dim_search_bar_search_pro_mrng_end=0x7f0705af;

  public static final int dim_search_bar_search_pro_mrng_start=0x7f0705b0;

  public static final int dim_search_bar_search_pro_mrng_top=0x7f0705b1;

  public static final int dim_search_bar_text_padding_end=0x7f0705b2;

  public static final int dim_search_bar_text_padding_start=0x7f0705b3;

  public static final int dim_search_bar_text_size=0x7f0705b4;

  /**
   * dim_search_recent_item_padding (0x5b5) and the two dim_search_suggestion_ names follow the
   * search_bar_ names because "r" and "s" are both greater than "b".
   */
  public static final int dim_search_recent_item_padding=0x7f0705b5;

  public static final int dim_search_suggestion_item_mrg_end=0x7f0705b6;

  public static final int dim_search_suggestion_item_mrg_start=0x7f0705b7;

  /**
   * dim_setting_sc_ spans 0x5b8 to 0x5be.
   */
  public static final int dim_setting_sc_current_lang_mrgn=0x7f0705b8;

  public static final int dim_setting_sc_current_lang_padding=0x7f0705b9;

  public static final int dim_setting_sc_divider_height=0x7f0705ba;

  public static final int dim_setting_sc_holder_mrgn=0x7f0705bb;

  public static final int dim_setting_sc_lang_div_mrgn=0x7f0705bc;

  public static final int dim_setting_sc_notification_div_mrgn=0x7f0705bd;

  public static final int dim_setting_sc_notification_switch_padding=0x7f0705be;

  /**
   * dim_sign_in_sc_ spans 0x5bf to 0x5c5.
   */
  public static final int dim_sign_in_sc_container_padding=0x7f0705bf;

  public static final int dim_sign_in_sc_user_confirm_pass_mgrn_top=0x7f0705c0;

  public static final int dim_sign_in_sc_user_mail_mgrn_top=0x7f0705c1;

  public static final int dim_sign_in_sc_user_name_mgrn_top=0x7f0705c2;

  public static final int dim_sign_in_sc_user_pass_mgrn_top=0x7f0705c3;

  public static final int dim_sign_in_sc_user_phone_mgrn_top=0x7f0705c4;

  public static final int dim_sign_in_sc_user_sign_up_btn_mgrn_top=0x7f0705c5;

  /**
   * dim_simple_expanded_list_item_ names precede dim_simple_expanded_padding because "li" is less
   * than "pa". dim_simple_spinner_ follows because 's' is greater than 'e'.
   */
  public static final int dim_simple_expanded_list_item_multi_check_padding=0x7f0705c6;

  public static final int dim_simple_expanded_list_item_single_check_padding=0x7f0705c7;

  public static final int dim_simple_expanded_padding=0x7f0705c8;

  public static final int dim_simple_spinner_item_padding=0x7f0705c9;

  public static final int dim_simple_spinner_item_text_size=0x7f0705ca;

  public static final int dim_slider_one_rounded_corner=0x7f0705cb;

  /**
   * dim_stores_screen_ spans 0x5cc to 0x5d4.
   */
  public static final int dim_stores_screen_container_padding_top=0x7f0705cc;

  public static final int dim_stores_screen_iv_item_image_padding=0x7f0705cd;

  public static final int dim_stores_screen_iv_item_image_padding_start=0x7f0705ce;

  public static final int dim_stores_screen_tv_distance_mgrn_end=0x7f0705cf;

  public static final int dim_stores_screen_tv_item_name_mgrn_end=0x7f0705d0;

  public static final int dim_stores_screen_tv_item_name_mgrn_start=0x7f0705d1;

  public static final int dim_stores_screen_tv_item_name_mgrn_txt_size=0x7f0705d2;

  public static final int dim_stores_screen_view2_height=0x7f0705d3;

  public static final int dim_stores_screen_view2_mrgn_top=0x7f0705d4;

  /**
   * dim_summary_layout_ spans 0x5d5 to 0x5e4, which is 16 fields.
   */
  public static final int dim_summary_layout_container_padding=0x7f0705d5;

  public static final int dim_summary_layout_separator_height=0x7f0705d6;

  public static final int dim_summary_layout_separator_mrgn_top=0x7f0705d7;

  public static final int dim_summary_layout_tv_item_name_mrgn_end=0x7f0705d8;

  public static final int dim_summary_layout_tv_item_name_mrgn_start=0x7f0705d9;

  public static final int dim_summary_layout_tv_item_name_mrgn_text_size=0x7f0705da;

  public static final int dim_summary_layout_tv_item_price_text_size=0x7f0705db;

  public static final int dim_summary_layout_tv_item_qty_text_size=0x7f0705dc;

  public static final int dim_summary_layout_tv_radioButtons_mrgn_start=0x7f0705dd;

  public static final int dim_summary_layout_tv_radioButtons_padding=0x7f0705de;

  public static final int dim_summary_layout_tv_radioButtons_text_size=0x7f0705df;

  public static final int dim_summary_layout_tv_toppings_label_text_size=0x7f0705e0;

  public static final int dim_summary_layout_tv_toppings_price=0x7f0705e1;

  public static final int dim_summary_layout_tv_toppings_value_mrgn_end=0x7f0705e2;

  public static final int dim_summary_layout_tv_toppings_value_mrgn_start=0x7f0705e3;

  public static final int dim_summary_layout_tv_toppings_value_text_size=0x7f0705e4;

  /**
   * dim_swip_to_delete_bg_width is at 0x5e5, since "sw" is greater than "su".
   */
  public static final int dim_swip_to_delete_bg_width=0x7f0705e5;

  /**
   * The dim_toolbar_ names run from 0x5e6 to 0x61c, which is 55 fields. The subgroups sort
   * background, cart, collapse, curvy, then the plain toolbar names.
   */
  public static final int dim_toolbar_background_bottom=0x7f0705e6;

  public static final int dim_toolbar_background_left=0x7f0705e7;

  public static final int dim_toolbar_background_right=0x7f0705e8;

  public static final int dim_toolbar_background_top=0x7f0705e9;

  public static final int dim_toolbar_cart_iv_cart_padding=0x7f0705ea;

  public static final int dim_toolbar_cart_iv_header_logo_padding=0x7f0705eb;

  public static final int dim_toolbar_cart_iv_title_max_txt_size=0x7f0705ec;

  public static final int dim_toolbar_cart_iv_title_min_txt_size=0x7f0705ed;

  public static final int dim_toolbar_cart_iv_title_txt_size=0x7f0705ee;

  public static final int dim_toolbar_cart_tv_cart_qty_mrgn_bottom=0x7f0705ef;

  public static final int dim_toolbar_cart_tv_cart_qty_mrgn_start=0x7f0705f0;

  public static final int dim_toolbar_cart_tv_cart_qty_txt_size=0x7f0705f1;

  /**
   * dim_toolbar_collapse_ starts at 0x5f2. "col" is greater than "car", so it comes after every
   * cart_ name.
   */
  public static final int dim_toolbar_collapse_cart_iv_title_max_txt_size=0x7f0705f2;

  public static final int dim_toolbar_collapse_cart_iv_title_min_txt_size=0x7f0705f3;

  public static final int dim_toolbar_collapse_cart_iv_title_txt_size=0x7f0705f4;

  public static final int dim_toolbar_collapse_iv_back_padding=0x7f0705f5;

  public static final int dim_toolbar_collapse_iv_cart_padding=0x7f0705f6;

  public static final int dim_toolbar_collapse_iv_menu_padding=0x7f0705f7;

  public static final int dim_toolbar_collapse_padding=0x7f0705f8;

  public static final int dim_toolbar_collapse_tv_cart_qty_mrgn_end=0x7f0705f9;

  public static final int dim_toolbar_collapse_tv_cart_qty_mrgn_top=0x7f0705fa;

  public static final int dim_toolbar_collapse_tv_cart_qty_txt_size=0x7f0705fb;

  /**
   * dim_toolbar_curvy_ spans 0x5fc to 0x60b.
   */
  public static final int dim_toolbar_curvy_cart_container_mrgn_end=0x7f0705fc;

  public static final int dim_toolbar_curvy_cart_iv_cart_padding=0x7f0705fd;

  public static final int dim_toolbar_curvy_cart_iv_header_logo_txt_size=0x7f0705fe;

  public static final int dim_toolbar_curvy_cart_iv_title_max_txt_size=0x7f0705ff;

  public static final int dim_toolbar_curvy_cart_iv_title_min_txt_size=0x7f070600;

  public static final int dim_toolbar_curvy_cart_iv_title_txt_size=0x7f070601;

  public static final int dim_toolbar_curvy_cart_tv_cart_qty_mrgn_bottom=0x7f070602;

  public static final int dim_toolbar_curvy_cart_tv_cart_qty_mrgn_start=0x7f070603;

  public static final int dim_toolbar_curvy_cart_tv_cart_qty_txt_size=0x7f070604;

  public static final int dim_toolbar_curvy_elevation=0x7f070605;

  public static final int dim_toolbar_curvy_has_action_txt_padding=0x7f070606;

  public static final int dim_toolbar_curvy_has_action_txt_txt_size=0x7f070607;

  public static final int dim_toolbar_curvy_iv_back_padding=0x7f070608;

  public static final int dim_toolbar_curvy_iv_menu_padding=0x7f070609;

  public static final int dim_toolbar_curvy_padding=0x7f07060a;

  public static final int dim_toolbar_curvy_zero_elvation=0x7f07060b;

  /**
   * dim_toolbar_elevation (0x60c) comes after dim_toolbar_curvy_zero_elvation (0x60b) because 'e'
   * is greater than 'c'.
   */
  public static final int dim_toolbar_elevation=0x7f07060c;

  public static final int dim_toolbar_iv_action_padding=0x7f07060d;

  public static final int dim_toolbar_iv_back_mrgn_bottom=0x7f07060e;

  public static final int dim_toolbar_iv_back_mrgn_end=0x7f07060f;

  public static final int dim_toolbar_iv_back_mrgn_start=0x7f070610;

  public static final int dim_toolbar_iv_back_mrgn_top=0x7f070611;

  public static final int dim_toolbar_iv_back_padding=0x7f070612;

  public static final int dim_toolbar_iv_menu_padding=0x7f070613;

  public static final int dim_toolbar_iv_search_padding=0x7f070614;

  /**
   * dim_toolbar_padding (0x615) precedes paddingBottom, paddingEnd, paddingStart and paddingTop
   * (0x616 to 0x619). The bare name is a prefix, and then uppercase B < E < S < T.
   */
  public static final int dim_toolbar_padding=0x7f070615;

  public static final int dim_toolbar_paddingBottom=0x7f070616;

  public static final int dim_toolbar_paddingEnd=0x7f070617;

  public static final int dim_toolbar_paddingStart=0x7f070618;

  public static final int dim_toolbar_paddingTop=0x7f070619;

  public static final int dim_toolbar_tv_action_padding=0x7f07061a;

  public static final int dim_toolbar_tv_action_txt_size=0x7f07061b;

  /**
   * dim_toolbar_zero_elvation at 0x61c is the last dim_ name. The next name,
   * disabled_alpha_material_dark, sorts after it because after "di", 's' is greater than 'm'.
   */
  public static final int dim_toolbar_zero_elvation=0x7f07061c;

  public static final int disabled_alpha_material_dark=0x7f07061d;

  public static final int disabled_alpha_material_light=0x7f07061e;

  public static final int divider_height=0x7f07061f;

  /**
   * dp_10 is at 0x620, before drawer_temp_item_height (0x621), because 'p' is less than 'r'.
   */
  public static final int dp_10=0x7f070620;

  public static final int drawer_temp_item_height=0x7f070621;

  /**
   * The edit_text_ names (0x622 to 0x625) precede edit_view_padding (0x626) because 't' is less
   * than 'v'.
   */
  public static final int edit_text_border_radius=0x7f070622;

  public static final int edit_text_border_stock=0x7f070623;

  public static final int edit_text_view_default_theme_height=0x7f070624;

  public static final int edit_text_view_height=0x7f070625;

  public static final int edit_view_padding=0x7f070626;

  /**
   * exo_media_button_height and exo_media_button_width take 0x627 and 0x628.
   */
  public static final int exo_media_button_height=0x7f070627;

  public static final int exo_media_button_width=0x7f070628;

  /**
   * fastscroll_ has three fields, from 0x629 to 0x62b.
   */
  public static final int fastscroll_default_thickness=0x7f070629;

  public static final int fastscroll_margin=0x7f07062a;

  public static final int fastscroll_minimum_range=0x7f07062b;

  /**
   * font_body (0x62c) precedes font_body_small (0x62d) under the prefix rule, and font_heading
   * (0x62e) comes last.
   */
  public static final int font_body=0x7f07062c;

  public static final int font_body_small=0x7f07062d;

  public static final int font_heading=0x7f07062e;

  /**
   * header_text_size (0x62f) precedes header_title_text_size (0x630) because "te" is less than
   * "ti".
   */
  public static final int header_text_size=0x7f07062f;

  public static final int header_title_text_size=0x7f070630;

  /**
   * The highlight_alpha_ names (0x631 to 0x633) come before the hint_ names (0x634 to 0x637)
   * because 'g' is less than 'n'.
   */
  public static final int highlight_alpha_material_colored=0x7f070631;

  public static final int highlight_alpha_material_dark=0x7f070632;

  public static final int highlight_alpha_material_light=0x7f070633;

  public static final int hint_alpha_material_dark=0x7f070634;

  public static final int hint_alpha_material_light=0x7f070635;

  public static final int hint_pressed_alpha_material_dark=0x7f070636;

  public static final int hint_pressed_alpha_material_light=0x7f070637;

  /**
   * home_basket_floating_view (0x638) precedes its _padding and _text_mrgn_start variants under
   * the prefix rule.
   */
  public static final int home_basket_floating_view=0x7f070638;

  public static final int home_basket_floating_view_padding=0x7f070639;

  public static final int home_basket_floating_view_text_mrgn_start=0x7f07063a;

  public static final int home_category_width=0x7f07063b;

  public static final int home_mostpopular_width=0x7f07063c;

  public static final int icon_size=0x7f07063d;

  /**
   * item_touch_helper_ has three fields, from 0x63e to 0x640.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f07063e;

  public static final int item_touch_helper_swipe_escape_max_velocity=0x7f07063f;

  public static final int item_touch_helper_swipe_escape_velocity=0x7f070640;

  public static final int large_header_text_size=0x7f070641;

  /**
   * material_ has five fields, from 0x642 to 0x646.
   */
  public static final int material_emphasis_disabled=0x7f070642;

  public static final int material_emphasis_high_type=0x7f070643;

  public static final int material_emphasis_medium=0x7f070644;

  public static final int material_text_view_test_line_height=0x7f070645;

  public static final int material_text_view_test_line_height_override=0x7f070646;

  /**
   * menu_ has three fields, from 0x647 to 0x649.
   */
  public static final int menu_dialog_container_margin=0x7f070647;

  public static final int menu_item_padding=0x7f070648;

  public static final int menu_item_text_size=0x7f070649;

  /**
   * The mtrl_ names start at 0x64a and run to 0x6ec, which is 163 fields, the largest prefix group
   * after dim_.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom=0x7f07064a;

  public static final int mtrl_alert_dialog_background_inset_end=0x7f07064b;

  public static final int mtrl_alert_dialog_background_inset_start=0x7f07064c;

  public static final int mtrl_alert_dialog_background_inset_top=0x7f07064d;

  public static final int mtrl_alert_dialog_picker_background_inset=0x7f07064e;

  public static final int mtrl_badge_horizontal_edge_offset=0x7f07064f;

  public static final int mtrl_badge_long_text_horizontal_padding=0x7f070650;

  public static final int mtrl_badge_radius=0x7f070651;

  public static final int mtrl_badge_text_horizontal_edge_offset=0x7f070652;

  public static final int mtrl_badge_text_size=0x7f070653;

  public static final int mtrl_badge_with_text_radius=0x7f070654;

  /**
   * mtrl_bottomappbar_fabOffsetEndMode (0x655) precedes mtrl_bottomappbar_fab_bottom_margin
   * (0x656) because uppercase 'O' (0x4f) is less than '_' (0x5f).
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode=0x7f070655;

  public static final int mtrl_bottomappbar_fab_bottom_margin=0x7f070656;

  public static final int mtrl_bottomappbar_fab_cradle_margin=0x7f070657;

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius=0x7f070658;

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset=0x7f070659;

  public static final int mtrl_bottomappbar_height=0x7f07065a;

  /**
   * mtrl_btn_ spans 0x65b to 0x670.
   */
  public static final int mtrl_btn_corner_radius=0x7f07065b;

  public static final int mtrl_btn_dialog_btn_min_width=0x7f07065c;

  public static final int mtrl_btn_disabled_elevation=0x7f07065d;

  public static final int mtrl_btn_disabled_z=0x7f07065e;

  public static final int mtrl_btn_elevation=0x7f07065f;

  public static final int mtrl_btn_focused_z=0x7f070660;

  public static final int mtrl_btn_hovered_z=0x7f070661;

  public static final int mtrl_btn_icon_btn_padding_left=0x7f070662;

  public static final int mtrl_btn_icon_padding=0x7f070663;

  public static final int mtrl_btn_inset=0x7f070664;

  public static final int mtrl_btn_letter_spacing=0x7f070665;

  public static final int mtrl_btn_padding_bottom=0x7f070666;

  public static final int mtrl_btn_padding_left=0x7f070667;

  public static final int mtrl_btn_padding_right=0x7f070668;

  public static final int mtrl_btn_padding_top=0x7f070669;

  public static final int mtrl_btn_pressed_z=0x7f07066a;

  public static final int mtrl_btn_stroke_size=0x7f07066b;

  public static final int mtrl_btn_text_btn_icon_padding=0x7f07066c;

  public static final int mtrl_btn_text_btn_padding_left=0x7f07066d;

  public static final int mtrl_btn_text_btn_padding_right=0x7f07066e;

  public static final int mtrl_btn_text_size=0x7f07066f;

  public static final int mtrl_btn_z=0x7f070670;

  /**
   * mtrl_calendar_ spans 0x671 to 0x699, which is 41 fields.
   */
  public static final int mtrl_calendar_action_height=0x7f070671;

  public static final int mtrl_calendar_action_padding=0x7f070672;

  public static final int mtrl_calendar_bottom_padding=0x7f070673;

  public static final int mtrl_calendar_content_padding=0x7f070674;

  public static final int mtrl_calendar_day_corner=0x7f070675;

  public static final int mtrl_calendar_day_height=0x7f070676;

  public static final int mtrl_calendar_day_horizontal_padding=0x7f070677;

  public static final int mtrl_calendar_day_today_stroke=0x7f070678;

  public static final int mtrl_calendar_day_vertical_padding=0x7f070679;

  public static final int mtrl_calendar_day_width=0x7f07067a;

  public static final int mtrl_calendar_days_of_week_height=0x7f07067b;

  public static final int mtrl_calendar_dialog_background_inset=0x7f07067c;

  public static final int mtrl_calendar_header_content_padding=0x7f07067d;

  public static final int mtrl_calendar_header_content_padding_fullscreen=0x7f07067e;

  public static final int mtrl_calendar_header_divider_thickness=0x7f07067f;

  public static final int mtrl_calendar_header_height=0x7f070680;

  public static final int mtrl_calendar_header_height_fullscreen=0x7f070681;

  public static final int mtrl_calendar_header_selection_line_height=0x7f070682;

  public static final int mtrl_calendar_header_text_padding=0x7f070683;

  public static final int mtrl_calendar_header_toggle_margin_bottom=0x7f070684;

  public static final int mtrl_calendar_header_toggle_margin_top=0x7f070685;

  public static final int mtrl_calendar_landscape_header_width=0x7f070686;

  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis=0x7f070687;

  public static final int mtrl_calendar_month_horizontal_padding=0x7f070688;

  public static final int mtrl_calendar_month_vertical_padding=0x7f070689;

  public static final int mtrl_calendar_navigation_bottom_padding=0x7f07068a;

  public static final int mtrl_calendar_navigation_height=0x7f07068b;

  public static final int mtrl_calendar_navigation_top_padding=0x7f07068c;

  public static final int mtrl_calendar_pre_l_text_clip_padding=0x7f07068d;

  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen=0x7f07068e;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom=0x7f07068f;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen=0x7f070690;

  public static final int mtrl_calendar_selection_text_baseline_to_top=0x7f070691;

  public static final int mtrl_calendar_text_input_padding_top=0x7f070692;

  public static final int mtrl_calendar_title_baseline_to_top=0x7f070693;

  public static final int mtrl_calendar_title_baseline_to_top_fullscreen=0x7f070694;

  public static final int mtrl_calendar_year_corner=0x7f070695;

  public static final int mtrl_calendar_year_height=0x7f070696;

  public static final int mtrl_calendar_year_horizontal_padding=0x7f070697;

  public static final int mtrl_calendar_year_vertical_padding=0x7f070698;

  public static final int mtrl_calendar_year_width=0x7f070699;

  /**
   * mtrl_card_ spans 0x69a to 0x69f.
   */
  public static final int mtrl_card_checked_icon_margin=0x7f07069a;

  public static final int mtrl_card_checked_icon_size=0x7f07069b;

  public static final int mtrl_card_corner_radius=0x7f07069c;

  public static final int mtrl_card_dragged_z=0x7f07069d;

  public static final int mtrl_card_elevation=0x7f07069e;

  public static final int mtrl_card_spacing=0x7f07069f;

  public static final int mtrl_chip_pressed_translation_z=0x7f0706a0;

  public static final int mtrl_chip_text_size=0x7f0706a1;

  public static final int mtrl_edittext_rectangle_top_offset=0x7f0706a2;

  public static final int mtrl_exposed_dropdown_menu_popup_elevation=0x7f0706a3;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset=0x7f0706a4;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding=0x7f0706a5;

  /**
   * mtrl_extended_fab_ spans 0x6a6 to 0x6b6, which is 17 fields, ahead of mtrl_fab_ because 'e' is
   * less than 'f'.
   */
  public static final int mtrl_extended_fab_bottom_padding=0x7f0706a6;

  public static final int mtrl_extended_fab_corner_radius=0x7f0706a7;

  public static final int mtrl_extended_fab_disabled_elevation=0x7f0706a8;

  public static final int mtrl_extended_fab_disabled_translation_z=0x7f0706a9;

  public static final int mtrl_extended_fab_elevation=0x7f0706aa;

  public static final int mtrl_extended_fab_end_padding=0x7f0706ab;

  public static final int mtrl_extended_fab_end_padding_icon=0x7f0706ac;

  public static final int mtrl_extended_fab_icon_size=0x7f0706ad;

  public static final int mtrl_extended_fab_icon_text_spacing=0x7f0706ae;

  public static final int mtrl_extended_fab_min_height=0x7f0706af;

  public static final int mtrl_extended_fab_min_width=0x7f0706b0;

  public static final int mtrl_extended_fab_start_padding=0x7f0706b1;

  public static final int mtrl_extended_fab_start_padding_icon=0x7f0706b2;

  public static final int mtrl_extended_fab_top_padding=0x7f0706b3;

  public static final int mtrl_extended_fab_translation_z_base=0x7f0706b4;

  public static final int mtrl_extended_fab_translation_z_hovered_focused=0x7f0706b5;

  public static final int mtrl_extended_fab_translation_z_pressed=0x7f0706b6;

  public static final int mtrl_fab_elevation=0x7f0706b7;

  public static final int mtrl_fab_min_touch_target=0x7f0706b8;

  public static final int mtrl_fab_translation_z_hovered_focused=0x7f0706b9;

  public static final int mtrl_fab_translation_z_pressed=0x7f0706ba;

  /**
   * The mtrl_high_ripple_ names (0x6bb to 0x6be) precede mtrl_large_touch_target (0x6bf) and the
   * mtrl_low_ripple_ names (0x6c0 to 0x6c3).
   */
  public static final int mtrl_high_ripple_default_alpha=0x7f0706bb;

  public static final int mtrl_high_ripple_focused_alpha=0x7f0706bc;

  public static final int mtrl_high_ripple_hovered_alpha=0x7f0706bd;

  public static final int mtrl_high_ripple_pressed_alpha=0x7f0706be;

  public static final int mtrl_large_touch_target=0x7f0706bf;

  public static final int mtrl_low_ripple_default_alpha=0x7f0706c0;

  public static final int mtrl_low_ripple_focused_alpha=0x7f0706c1;

  public static final int mtrl_low_ripple_hovered_alpha=0x7f0706c2;

  public static final int mtrl_low_ripple_pressed_alpha=0x7f0706c3;

  public static final int mtrl_min_touch_target_size=0x7f0706c4;

  public static final int mtrl_navigation_elevation=0x7f0706c5;

  public static final int mtrl_navigation_item_horizontal_padding=0x7f0706c6;

  public static final int mtrl_navigation_item_icon_padding=0x7f0706c7;

  public static final int mtrl_navigation_item_icon_size=0x7f0706c8;

  public static final int mtrl_navigation_item_shape_horizontal_margin=0x7f0706c9;

  public static final int mtrl_navigation_item_shape_vertical_margin=0x7f0706ca;

  /**
   * mtrl_shape_corner_size_ names run large, medium, small, at 0x6cb to 0x6cd.
   */
  public static final int mtrl_shape_corner_size_large_component=0x7f0706cb;

  public static final int mtrl_shape_corner_size_medium_component=0x7f0706cc;

  public static final int mtrl_shape_corner_size_small_component=0x7f0706cd;

  /**
   * mtrl_slider_ spans 0x6ce to 0x6d7.
   */
  public static final int mtrl_slider_halo_radius=0x7f0706ce;

  public static final int mtrl_slider_label_padding=0x7f0706cf;

  public static final int mtrl_slider_label_radius=0x7f0706d0;

  public static final int mtrl_slider_label_square_side=0x7f0706d1;

  public static final int mtrl_slider_thumb_elevation=0x7f0706d2;

  public static final int mtrl_slider_thumb_radius=0x7f0706d3;

  public static final int mtrl_slider_track_height=0x7f0706d4;

  public static final int mtrl_slider_track_side_padding=0x7f0706d5;

  public static final int mtrl_slider_track_top=0x7f0706d6;

  public static final int mtrl_slider_widget_height=0x7f0706d7;

  public static final int mtrl_snackbar_action_text_color_alpha=0x7f0706d8;

  public static final int mtrl_snackbar_background_corner_radius=0x7f0706d9;

  public static final int mtrl_snackbar_background_overlay_color_alpha=0x7f0706da;

  public static final int mtrl_snackbar_margin=0x7f0706db;

  public static final int mtrl_switch_thumb_elevation=0x7f0706dc;

  /**
   * mtrl_textinput_ spans 0x6dd to 0x6e5.
   */
  public static final int mtrl_textinput_box_corner_radius_medium=0x7f0706dd;

  public static final int mtrl_textinput_box_corner_radius_small=0x7f0706de;

  public static final int mtrl_textinput_box_label_cutout_padding=0x7f0706df;

  public static final int mtrl_textinput_box_stroke_width_default=0x7f0706e0;

  public static final int mtrl_textinput_box_stroke_width_focused=0x7f0706e1;

  public static final int mtrl_textinput_counter_margin_start=0x7f0706e2;

  public static final int mtrl_textinput_end_icon_margin_start=0x7f0706e3;

  public static final int mtrl_textinput_outline_box_expanded_padding=0x7f0706e4;

  public static final int mtrl_textinput_start_icon_margin_end=0x7f0706e5;

  public static final int mtrl_toolbar_default_height=0x7f0706e6;

  /**
   * mtrl_tooltip_ names run arrowSize, cornerSize, minHeight, minWidth, padding (0x6e7 to 0x6eb).
   * minHeight precedes minWidth because 'H' is less than 'W'.
   */
  public static final int mtrl_tooltip_arrowSize=0x7f0706e7;

  public static final int mtrl_tooltip_cornerSize=0x7f0706e8;

  public static final int mtrl_tooltip_minHeight=0x7f0706e9;

  public static final int mtrl_tooltip_minWidth=0x7f0706ea;

  public static final int mtrl_tooltip_padding=0x7f0706eb;

  public static final int mtrl_transition_shared_axis_slide_distance=0x7f0706ec;

  /**
   * notification_ has fifteen fields, from 0x6ed to 0x6fb.
   */
  public static final int notification_action_icon_size=0x7f0706ed;

  public static final int notification_action_text_size=0x7f0706ee;

  public static final int notification_big_circle_margin=0x7f0706ef;

  public static final int notification_content_margin_start=0x7f0706f0;

  public static final int notification_large_icon_height=0x7f0706f1;

  public static final int notification_large_icon_width=0x7f0706f2;

  public static final int notification_main_column_padding_top=0x7f0706f3;

  public static final int notification_media_narrow_margin=0x7f0706f4;

  public static final int notification_right_icon_size=0x7f0706f5;

  public static final int notification_right_side_padding_top=0x7f0706f6;

  public static final int notification_small_icon_background_padding=0x7f0706f7;

  public static final int notification_small_icon_size_as_large=0x7f0706f8;

  public static final int notification_subtext_size=0x7f0706f9;

  public static final int notification_top_pad=0x7f0706fa;

  public static final int notification_top_pad_large_text=0x7f0706fb;

  /**
   * preference_ has five fields, from 0x6fc to 0x700.
   */
  public static final int preference_dropdown_padding_start=0x7f0706fc;

  public static final int preference_icon_minWidth=0x7f0706fd;

  public static final int preference_seekbar_padding_horizontal=0x7f0706fe;

  public static final int preference_seekbar_padding_vertical=0x7f0706ff;

  public static final int preference_seekbar_value_minWidth=0x7f070700;

  public static final int prop_det_img_width=0x7f070701;

  /**
   * roundedBottomSheetCornerRadius (0x702) precedes its LeftPadding, RightPadding and TopPadding
   * variants (0x703 to 0x705), in uppercase letter order L < R < T.
   */
  public static final int roundedBottomSheetCornerRadius=0x7f070702;

  public static final int roundedBottomSheetCornerRadiusLeftPadding=0x7f070703;

  public static final int roundedBottomSheetCornerRadiusRightPadding=0x7f070704;

  public static final int roundedBottomSheetCornerRadiusTopPadding=0x7f070705;

  /**
   * screen_padding (0x706) comes before section_margin_top and section_padding because "scr" is
   * less than "sec".
   */
  public static final int screen_padding=0x7f070706;

  public static final int section_margin_top=0x7f070707;

  public static final int section_padding=0x7f070708;

  public static final int separator_height=0x7f070709;

  public static final int spinner_view_height=0x7f07070a;

  /**
   * subtitle_ has five fields, from 0x70b to 0x70f.
   */
  public static final int subtitle_corner_radius=0x7f07070b;

  public static final int subtitle_outline_width=0x7f07070c;

  public static final int subtitle_shadow_offset=0x7f07070d;

  public static final int subtitle_shadow_radius=0x7f07070e;

  public static final int subtitle_text_size=0x7f07070f;

  /**
   * test_mtrl_calendar_day_cornerSize (0x710) precedes text_margin (0x711) because "tes" is less
   * than "tex".
   */
  public static final int test_mtrl_calendar_day_cornerSize=0x7f070710;

  public static final int text_margin=0x7f070711;

  public static final int text_padding_start=0x7f070712;

  public static final int thumb_height=0x7f070713;

  public static final int thumb_width=0x7f070714;

  public static final int title_text_size=0x7f070715;

  public static final int toolbar_height=0x7f070716;

  /**
   * tooltip_ has eight fields, from 0x717 to 0x71e, after toolbar_height because "too" + 'l' is
   * less than "too" + 't'.
   */
  public static final int tooltip_corner_radius=0x7f070717;

  public static final int tooltip_horizontal_padding=0x7f070718;

  public static final int tooltip_margin=0x7f070719;

  public static final int tooltip_precise_anchor_extra_offset=0x7f07071a;

  public static final int tooltip_precise_anchor_threshold=0x7f07071b;

  public static final int tooltip_vertical_padding=0x7f07071c;

  public static final int tooltip_y_offset_non_touch=0x7f07071d;

  public static final int tooltip_y_offset_touch=0x7f07071e;

  /**
   * zero_elevation at 0x7f07071f is the last field. Its offset 0x71f is 1823, so the class holds
   * 1824 fields in all.
   */
  public static final int zero_elevation=0x7f07071f;

  /**
   * A private constructor with no other constructor declared stops code outside this class from
   * creating an instance. Every member is static, so no instance is ever needed.
   */
  private R$dimen() {
  }
}
