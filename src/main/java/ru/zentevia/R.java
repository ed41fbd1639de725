package ru.zentevia;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}
  }

  public static final class array {
    private array() {}
  }

  public static final class attr {
    private attr() {}
  }

  public static final class bool {
    private bool() {}
  }

  public static final class color {
    private color() {}
  }

  public static final class dimen {
    private dimen() {}
  }

  public static final class drawable {
    private drawable() {}
  }

  public static final class id {
    private id() {}
  }

  public static final class integer {
    private integer() {}
  }

  public static final class layout {
    private layout() {}
  }

  public static final class menu {
    private menu() {}
  }

  public static final class mipmap {
    private mipmap() {}
  }

  public static final class plurals {
    private plurals() {}
  }

  public static final class raw {
    private raw() {}
  }

  public static final class string {
    private string() {}
  }

  public static final class style {
    private style() {}
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] attrGroupA = {
       2130968633,  2130968634
    };
    public static final int[] attrGroupB = {
       2130969218,  2130969316,  2130969771,  2130970187
    };
    public static final int[] attrGroupC = {
       2130968730,  2130968731,  2130968732,  2130968733
    };
    public static final int[] attrGroupD = {
       2130968735,  2130969085,  2130969272
    };
    public static final int[] attrGroupE = {
       2130968798,  2130968799,  2130968800
    };
    public static final int[] attrGroupF = {
       2130968805,  2130969214,  2130969801,  2130969881,  2130969997,
       2130970052,  2130970053
    };
    public static final int[] attrGroupG = {
       2130968860,  2130968861,  2130968862,  2130968863,  2130968864,
       2130968865,  2130968866,  2130968867,  2130968868,  2130968869,
       2130968874,  2130968875,  2130968876,  2130968877
    };
    public static final int[] attrGroupH = {
       2130968801,  2130968802,  2130968803
    };
    public static final int[] attrGroupI = {
       2130969035
    };
    public static final int[] attrGroupJ = {
       2130968870,  2130968871,  2130968872,  2130968873,  2130968878,
       2130968879
    };
    public static final int[] attrGroupK = {
       2130968797
    };
    public static final int[] attrGroupL = {
       2130969032,  2130969033,  2130969034,  2130969036,  2130969037,
       2130969038,  2130969039
    };
    public static final int[] attrGroupM = {
       2130969121,  2130969122,  2130969123,  2130969124,  2130969125,
       2130969126,  2130969127,  2130969128,  2130969129
    };
    public static final int[] attrGroupN = {
       2130969120
    };
    public static final int[] attrGroupO = {
       2130969047
    };
    public static final int[] attrGroupP = {
       2130969072
    };
    public static final int[] attrGroupQ = {
       2130969071,  2130970051
    };
    public static final int[] attrGroupR = {
       2130969118,  2130969119
    };
    public static final int[] attrGroupS = {
       2130969169,  2130969170,  2130969171,  2130969172,  2130969173,
       2130969174,  2130969175
    };
    public static final int[] attrGroupT = {
       2130969188
    };
    public static final int[] attrGroupU = {
       16842901,  2130969197
    };
    public static final int[] attrGroupV = {
       2130969212,  2130969213
    };
    public static final int[] attrGroupW = {
       2130969275,  2130969276
    };
    public static final int[] attrGroupX = {
       2130969277
    };
    public static final int[] attrGroupY = {
       16842927,  2130969404,  2130969525
    };
    public static final int[] attrGroupZ = {
       16842931
    };
    public static final int[] attrGroupUpperA = {
       2130969281,  2130969282,  2130969283,  2130969284,  2130969285
    };
    public static final int[] attrGroupUpperB = {
       2130969321,  2130969322
    };
    public static final int[] attrGroupUpperC = {
       2130969372,  2130969373,  2130969374
    };
    public static final int[] attrGroupUpperD = {
       2130969356,  2130969357,  2130969358,  2130969360
    };
    public static final int[] attrGroupUpperE = {
       2130969413,  2130969414
    };
    public static final int[] attrGroupUpperF = {
       2130969428,  2130969429,  2130969430,  2130969431,  2130969432
    };
    public static final int[] attrGroupUpperG = {
       2130969574,  2130969575,  2130969576,  2130969577,  2130969578,
       2130969579
    };
    public static final int[] attrGroupUpperH = {
       2130969542,  2130969543,  2130969544
    };
    public static final int[] attrGroupUpperI = {
       2130969573
    };
    public static final int[] attrGroupUpperJ = {
       2130969667,  2130969668
    };
    public static final int[] attrGroupUpperK = {
       2130969369
    };
    public static final int[] attrGroupUpperL = {
       2130969776,  2130969777
    };
    public static final int[] attrGroupUpperM = {
       2130969818,  2130969819,  2130969820,  2130969821,  2130969822,
       2130969823,  2130969824,  2130969825,  2130969826,  2130969827,
       2130969828,  2130969829
    };
    public static final int[] attrGroupUpperN = {
       2130969869
    };
    public static final int[] attrGroupUpperO = {
       2130969002,  2130969831
    };
    public static final int[] attrGroupUpperP = {
       2130969870,  2130969871,  2130969872,  2130969873
    };
    public static final int[] attrGroupUpperQ = {
       2130969903,  2130969904,  2130969905
    };
    public static final int[] attrGroupUpperR = {
       2130968706,  2130968707,  2130968708,  2130968709,  2130968710,
       2130968711,  2130968712,  2130968713,  2130968714,  2130969009,
       2130969042,  2130969219,  2130969280,  2130969516,  2130969517,
       2130969518,  2130969519,  2130969645,  2130969646,  2130969676,
       2130969677,  2130969847,  2130969906,  2130969907,  2130969908,
       2130969909,  2130969936,  2130970050,  2130970217
    };
    public static final int[] attrGroupUpperS = {
       2130968678,  2130969278,  2130969349,  2130969642,  2130969787,
       2130969883,  2130969887
    };
    public static final int[] attrGroupUpperT = {
       2130969901
    };
    public static final int[] attrGroupUpperU = {
       2130969937,  2130969938,  2130969939,  2130969940,  2130969941,
       2130969942,  2130969943
    };
    public static final int[] attrGroupUpperV = {
       2130969952
    };
    public static final int[] attrGroupUpperW = {
       2130968740,  2130968741,  2130969381
    };
    public static final int[] attrGroupUpperX = {
       2130969949,  2130969950
    };
    public static final int[] attrGroupUpperY = {
       2130969070,  2130969143
    };
    public static final int[] attrGroupUpperZ = {
       2130970113,  2130970114,  2130970115,  2130970116,  2130970117,
       2130970118,  2130970119
    };
    public static final int[] attrGroupDigitA = {
       2130970301,  2130970302,  2130970303
    };
    public static final int[] attrGroupDigitB = {
       2130970196,  2130970197,  2130970198,  2130970199,  2130970200,
       2130970201
    };
    public static final int[] attrGroupDigitC = {
       2130970299,  2130970300
    };
    public static final int[] attrGroupDigitD = {
       2130970192,  2130970193
    };
    public static final int[] attrGroupDigitE = {
       2130970247,  2130970248,  2130970249,  2130970250
    };
    public static final int[] attrGroupDigitF = {
       2130970350,  2130970351,  2130970352
    };
    public static final int[] attrGroupDigitG = {
       2130968627,  2130968628,  2130968629,  2130968630,  2130968631,
       2130968632
    };
  }

  public static final class xml {
    private xml() {}
  }
}
