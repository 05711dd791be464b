/*
 * Defines a fixed set of color constants as long values, each produced by passing a numeric
 * literal to i8f.e when the class loads. Several literals repeat under different names, such as
 * colorA and colorR or colorD and colorS, so those pairs hold equal values. The brightColor
 * entries from H to O reuse earlier fields instead of calling i8f.e again.
 */
package unnamed;

public abstract class ColorPalette {
    public static final long colorA = i8f.e(4293455342L);
    public static final long colorB = i8f.e(4279306805L);
    public static final long colorC = i8f.e(4280362281L);
    public static final long colorD = i8f.e(4294967295L);
    public static final long colorE = i8f.e(4280362281L);
    public static final long colorF = i8f.e(4283782485L);
    public static final long colorG = i8f.e(4285624689L);
    public static final long colorH = i8f.e(4287532686L);
    public static final long colorI = i8f.e(4289374890L);
    public static final long colorJ = i8f.e(4291217094L);
    public static final long colorK = i8f.e(4293125091L);
    public static final long colorL = i8f.e(4294440951L);
    public static final long colorM = i8f.e(4282877207L);
    public static final long colorN = i8f.e(4291166208L);
    public static final long colorO = i8f.e(4289220864L);
    public static final long colorP = i8f.e(4294176994L);
    public static final long colorQ = i8f.e(4281482566L);
    public static final long colorR = i8f.e(4293455342L);
    public static final long colorS = i8f.e(4294967295L);
    public static final long colorT = i8f.e(4280362281L);
    public static final long colorU = i8f.e(4278190080L);
    public static final long colorV = i8f.e(4293125091L);
    public static final long colorW = i8f.e(4291217094L);
    public static final long colorX = i8f.e(4289374890L);
    public static final long colorY = i8f.e(4287532686L);
    public static final long colorZ = i8f.e(4285624689L);
    public static final long brightColorA = i8f.e(4283782485L);
    public static final long brightColorB = i8f.e(4281940281L);
    public static final long brightColorC = i8f.e(4283804710L);
    public static final long brightColorD = i8f.e(4294918722L);
    public static final long brightColorE = i8f.e(4294482500L);
    public static final long brightColorF = i8f.e(4283845417L);
    public static final long brightColorG = i8f.e(4287394849L);
    /**
     * These aliases copy fields already initialized above; static initializers run in textual
     * order, and moving an alias above its source would be rejected as an illegal forward
     * reference.
     */
    public static final long brightColorH = colorC;
    public static final long brightColorI = colorD;
    public static final long brightColorJ = colorA;
    public static final long brightColorK = colorB;
    public static final long brightColorL = colorN;
    public static final long brightColorM = colorJ;
    /**
     * brightColorN resolves through brightColorI to colorD, and brightColorO resolves through
     * brightColorL to colorN.
     */
    public static final long brightColorN = brightColorI;
    public static final long brightColorO = brightColorL;
    public static final long brightColorP = i8f.e(4283865124L);
}
