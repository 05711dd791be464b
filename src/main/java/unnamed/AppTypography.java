/*
 * Immutable holder of 56 StoryScope values, one per named slot, with equals, hashCode and toString
 * written out field by field. The constructor stores its arguments in declaration order, and
 * equals, hashCode and toString walk the fields in that same order. A new slot has to be added to
 * the field list, the constructor and all three methods. If one is skipped, two instances that
 * differ only in that slot will compare equal, hash alike or print alike.
 */
package unnamed;

public final class AppTypography {

    /**
     * Every field is final and set only in the constructor, so the references never change after
     * creation; whether a StoryScope itself can change is not governed by this class.
     */
    public final StoryScope headline1;

    public final StoryScope headline1Sans;

    public final StoryScope headline1M;

    public final StoryScope headline2;

    public final StoryScope headline2Sans;

    public final StoryScope headline2M;

    public final StoryScope headline3;

    public final StoryScope headline3M;

    public final StoryScope headline4;

    public final StoryScope subhead1;

    public final StoryScope subhead1M;

    public final StoryScope subhead2;

    public final StoryScope subhead3;

    public final StoryScope subhead3M;

    public final StoryScope subhead5;

    public final StoryScope subheadSection1;

    public final StoryScope overline1;

    public final StoryScope overline2;

    public final StoryScope overline2M;

    public final StoryScope overline3;

    public final StoryScope overline4;

    public final StoryScope overline4NoScale;

    public final StoryScope intro;

    public final StoryScope introM;

    public final StoryScope body1;

    public final StoryScope body1M;

    public final StoryScope body2;

    public final StoryScope body2M;

    public final StoryScope body2Bold;

    public final StoryScope body2MBold;

    public final StoryScope body2Italic;

    public final StoryScope body2MItalic;

    public final StoryScope body2Link;

    public final StoryScope body2MLink;

    public final StoryScope teaser1;

    public final StoryScope teaser1M;

    public final StoryScope teaser2;

    public final StoryScope button;

    public final StoryScope buttonNoScale;

    public final StoryScope menuItem;

    public final StoryScope section1;

    public final StoryScope section1M;

    public final StoryScope section2;

    public final StoryScope section2M;

    public final StoryScope meta0;

    public final StoryScope meta0NoScale;

    public final StoryScope meta0Bold;

    public final StoryScope meta0BoldNoScale;

    public final StoryScope meta1;

    public final StoryScope meta1Italic;

    public final StoryScope meta15;

    public final StoryScope meta2;

    public final StoryScope meta2Italic;

    public final StoryScope meta2Link;

    public final StoryScope meta25;

    public final StoryScope meta3;

    /**
     * Every parameter has the same type, so the compiler cannot catch two arguments passed in
     * swapped positions, and callers must follow the declared order from headline1 to meta3. No
     * argument is checked for null. equals and hashCode call methods on every field, so each
     * argument is expected to be non-null.
     */
    public AppTypography(StoryScope headline1, StoryScope headline1Sans, StoryScope headline1M, StoryScope headline2, StoryScope headline2Sans, StoryScope headline2M, StoryScope headline3, StoryScope headline3M, StoryScope headline4, StoryScope subhead1, StoryScope subhead1M, StoryScope subhead2, StoryScope subhead3, StoryScope subhead3M, StoryScope subhead5, StoryScope subheadSection1, StoryScope overline1, StoryScope overline2, StoryScope overline2M, StoryScope overline3, StoryScope overline4, StoryScope overline4NoScale, StoryScope intro, StoryScope introM, StoryScope body1, StoryScope body1M, StoryScope body2, StoryScope body2M, StoryScope body2Bold, StoryScope body2MBold, StoryScope body2Italic, StoryScope body2MItalic, StoryScope body2Link, StoryScope body2MLink, StoryScope teaser1, StoryScope teaser1M, StoryScope teaser2, StoryScope button, StoryScope buttonNoScale, StoryScope menuItem, StoryScope section1, StoryScope section1M, StoryScope section2, StoryScope section2M, StoryScope meta0, StoryScope meta0NoScale, StoryScope meta0Bold, StoryScope meta0BoldNoScale, StoryScope meta1, StoryScope meta1Italic, StoryScope meta15, StoryScope meta2, StoryScope meta2Italic, StoryScope meta2Link, StoryScope meta25, StoryScope meta3) {
        this.headline1 = headline1;
        this.headline1Sans = headline1Sans;
        this.headline1M = headline1M;
        this.headline2 = headline2;
        this.headline2Sans = headline2Sans;
        this.headline2M = headline2M;
        this.headline3 = headline3;
        this.headline3M = headline3M;
        this.headline4 = headline4;
        this.subhead1 = subhead1;
        this.subhead1M = subhead1M;
        this.subhead2 = subhead2;
        this.subhead3 = subhead3;
        this.subhead3M = subhead3M;
        this.subhead5 = subhead5;
        this.subheadSection1 = subheadSection1;
        this.overline1 = overline1;
        this.overline2 = overline2;
        this.overline2M = overline2M;
        this.overline3 = overline3;
        this.overline4 = overline4;
        this.overline4NoScale = overline4NoScale;
        this.intro = intro;
        this.introM = introM;
        this.body1 = body1;
        this.body1M = body1M;
        this.body2 = body2;
        this.body2M = body2M;
        this.body2Bold = body2Bold;
        this.body2MBold = body2MBold;
        this.body2Italic = body2Italic;
        this.body2MItalic = body2MItalic;
        this.body2Link = body2Link;
        this.body2MLink = body2MLink;
        this.teaser1 = teaser1;
        this.teaser1M = teaser1M;
        this.teaser2 = teaser2;
        this.button = button;
        this.buttonNoScale = buttonNoScale;
        this.menuItem = menuItem;
        this.section1 = section1;
        this.section1M = section1M;
        this.section2 = section2;
        this.section2M = section2M;
        this.meta0 = meta0;
        this.meta0NoScale = meta0NoScale;
        this.meta0Bold = meta0Bold;
        this.meta0BoldNoScale = meta0BoldNoScale;
        this.meta1 = meta1;
        this.meta1Italic = meta1Italic;
        this.meta15 = meta15;
        this.meta2 = meta2;
        this.meta2Italic = meta2Italic;
        this.meta2Link = meta2Link;
        this.meta25 = meta25;
        this.meta3 = meta3;
    }

    /**
     * Two instances are equal when all 56 slots are equal under StoryScope.equals. Equal instances
     * get equal hashes only as long as StoryScope's own equals and hashCode agree.
     */
    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once and skips all 56 comparisons.
        if (this != obj) {
            // instanceof is false for null, so equals(null) returns false without touching any
            // field; because the class is final, instanceof also excludes subclasses. The && chain
            // stops at the first slot that differs. It calls equals on this object's field, so a
            // null field on this side would throw instead of returning false.
            return obj instanceof AppTypography && this.headline1.equals(((AppTypography) obj).headline1) && this.headline1Sans.equals(((AppTypography) obj).headline1Sans) && this.headline1M.equals(((AppTypography) obj).headline1M) && this.headline2.equals(((AppTypography) obj).headline2) && this.headline2Sans.equals(((AppTypography) obj).headline2Sans) && this.headline2M.equals(((AppTypography) obj).headline2M) && this.headline3.equals(((AppTypography) obj).headline3) && this.headline3M.equals(((AppTypography) obj).headline3M) && this.headline4.equals(((AppTypography) obj).headline4) && this.subhead1.equals(((AppTypography) obj).subhead1) && this.subhead1M.equals(((AppTypography) obj).subhead1M) && this.subhead2.equals(((AppTypography) obj).subhead2) && this.subhead3.equals(((AppTypography) obj).subhead3) && this.subhead3M.equals(((AppTypography) obj).subhead3M) && this.subhead5.equals(((AppTypography) obj).subhead5) && this.subheadSection1.equals(((AppTypography) obj).subheadSection1) && this.overline1.equals(((AppTypography) obj).overline1) && this.overline2.equals(((AppTypography) obj).overline2) && this.overline2M.equals(((AppTypography) obj).overline2M) && this.overline3.equals(((AppTypography) obj).overline3) && this.overline4.equals(((AppTypography) obj).overline4) && this.overline4NoScale.equals(((AppTypography) obj).overline4NoScale) && this.intro.equals(((AppTypography) obj).intro) && this.introM.equals(((AppTypography) obj).introM) && this.body1.equals(((AppTypography) obj).body1) && this.body1M.equals(((AppTypography) obj).body1M) && this.body2.equals(((AppTypography) obj).body2) && this.body2M.equals(((AppTypography) obj).body2M) && this.body2Bold.equals(((AppTypography) obj).body2Bold) && this.body2MBold.equals(((AppTypography) obj).body2MBold) && this.body2Italic.equals(((AppTypography) obj).body2Italic) && this.body2MItalic.equals(((AppTypography) obj).body2MItalic) && this.body2Link.equals(((AppTypography) obj).body2Link) && this.body2MLink.equals(((AppTypography) obj).body2MLink) && this.teaser1.equals(((AppTypography) obj).teaser1) && this.teaser1M.equals(((AppTypography) obj).teaser1M) && this.teaser2.equals(((AppTypography) obj).teaser2) && this.button.equals(((AppTypography) obj).button) && this.buttonNoScale.equals(((AppTypography) obj).buttonNoScale) && this.menuItem.equals(((AppTypography) obj).menuItem) && this.section1.equals(((AppTypography) obj).section1) && this.section1M.equals(((AppTypography) obj).section1M) && this.section2.equals(((AppTypography) obj).section2) && this.section2M.equals(((AppTypography) obj).section2M) && this.meta0.equals(((AppTypography) obj).meta0) && this.meta0NoScale.equals(((AppTypography) obj).meta0NoScale) && this.meta0Bold.equals(((AppTypography) obj).meta0Bold) && this.meta0BoldNoScale.equals(((AppTypography) obj).meta0BoldNoScale) && this.meta1.equals(((AppTypography) obj).meta1) && this.meta1Italic.equals(((AppTypography) obj).meta1Italic) && this.meta15.equals(((AppTypography) obj).meta15) && this.meta2.equals(((AppTypography) obj).meta2) && this.meta2Italic.equals(((AppTypography) obj).meta2Italic) && this.meta2Link.equals(((AppTypography) obj).meta2Link) && this.meta25.equals(((AppTypography) obj).meta25) && this.meta3.equals(((AppTypography) obj).meta3);
        }
        return true;
    }

    /**
     * Folds all 56 slots into one int in declaration order; changing the order of the calls
     * changes the value produced, though equal instances still hash alike.
     */
    @Override
    public final int hashCode() {
        // The running value starts as headline1's hash already multiplied by 31; for example, a
        // headline1 hash of 2 starts the result at 62.
        int result = this.headline1.hashCode() * 31;
        // Each of the 54 middle slots, headline1Sans through meta25, passes through
        // HashUtil.mixHash along with the running result and the multiplier 31, and the return
        // value becomes the new result.
        result = HashUtil.mixHash(this.headline1Sans, result, 31);
        result = HashUtil.mixHash(this.headline1M, result, 31);
        result = HashUtil.mixHash(this.headline2, result, 31);
        result = HashUtil.mixHash(this.headline2Sans, result, 31);
        result = HashUtil.mixHash(this.headline2M, result, 31);
        result = HashUtil.mixHash(this.headline3, result, 31);
        result = HashUtil.mixHash(this.headline3M, result, 31);
        result = HashUtil.mixHash(this.headline4, result, 31);
        result = HashUtil.mixHash(this.subhead1, result, 31);
        result = HashUtil.mixHash(this.subhead1M, result, 31);
        result = HashUtil.mixHash(this.subhead2, result, 31);
        result = HashUtil.mixHash(this.subhead3, result, 31);
        result = HashUtil.mixHash(this.subhead3M, result, 31);
        result = HashUtil.mixHash(this.subhead5, result, 31);
        result = HashUtil.mixHash(this.subheadSection1, result, 31);
        result = HashUtil.mixHash(this.overline1, result, 31);
        result = HashUtil.mixHash(this.overline2, result, 31);
        result = HashUtil.mixHash(this.overline2M, result, 31);
        result = HashUtil.mixHash(this.overline3, result, 31);
        result = HashUtil.mixHash(this.overline4, result, 31);
        result = HashUtil.mixHash(this.overline4NoScale, result, 31);
        result = HashUtil.mixHash(this.intro, result, 31);
        result = HashUtil.mixHash(this.introM, result, 31);
        result = HashUtil.mixHash(this.body1, result, 31);
        result = HashUtil.mixHash(this.body1M, result, 31);
        result = HashUtil.mixHash(this.body2, result, 31);
        result = HashUtil.mixHash(this.body2M, result, 31);
        result = HashUtil.mixHash(this.body2Bold, result, 31);
        result = HashUtil.mixHash(this.body2MBold, result, 31);
        result = HashUtil.mixHash(this.body2Italic, result, 31);
        result = HashUtil.mixHash(this.body2MItalic, result, 31);
        result = HashUtil.mixHash(this.body2Link, result, 31);
        result = HashUtil.mixHash(this.body2MLink, result, 31);
        result = HashUtil.mixHash(this.teaser1, result, 31);
        result = HashUtil.mixHash(this.teaser1M, result, 31);
        result = HashUtil.mixHash(this.teaser2, result, 31);
        result = HashUtil.mixHash(this.button, result, 31);
        result = HashUtil.mixHash(this.buttonNoScale, result, 31);
        result = HashUtil.mixHash(this.menuItem, result, 31);
        result = HashUtil.mixHash(this.section1, result, 31);
        result = HashUtil.mixHash(this.section1M, result, 31);
        result = HashUtil.mixHash(this.section2, result, 31);
        result = HashUtil.mixHash(this.section2M, result, 31);
        result = HashUtil.mixHash(this.meta0, result, 31);
        result = HashUtil.mixHash(this.meta0NoScale, result, 31);
        result = HashUtil.mixHash(this.meta0Bold, result, 31);
        result = HashUtil.mixHash(this.meta0BoldNoScale, result, 31);
        result = HashUtil.mixHash(this.meta1, result, 31);
        result = HashUtil.mixHash(this.meta1Italic, result, 31);
        result = HashUtil.mixHash(this.meta15, result, 31);
        result = HashUtil.mixHash(this.meta2, result, 31);
        result = HashUtil.mixHash(this.meta2Italic, result, 31);
        result = HashUtil.mixHash(this.meta2Link, result, 31);
        result = HashUtil.mixHash(this.meta25, result, 31);
        // meta3 is added last without another mixHash step; int arithmetic wraps on overflow
        // rather than failing, so a large sum is still a valid hash.
        return this.meta3.hashCode() + result;
    }

    /**
     * Produces one line listing every slot as name=value in declaration order, wrapped in
     * AppTypography( and ).
     */
    @Override
    public final String toString() {
        // The class name, the opening parenthesis and the first label share one literal; every
        // later slot is preceded by its own comma-and-name label.
        StringBuilder sb = new StringBuilder("AppTypography(headline1=");
        // append(Object) goes through String.valueOf, so a null slot prints as null here, unlike
        // in equals and hashCode.
        sb.append(this.headline1);
        sb.append(", headline1Sans=");
        sb.append(this.headline1Sans);
        sb.append(", headline1M=");
        sb.append(this.headline1M);
        sb.append(", headline2=");
        sb.append(this.headline2);
        sb.append(", headline2Sans=");
        sb.append(this.headline2Sans);
        sb.append(", headline2M=");
        sb.append(this.headline2M);
        sb.append(", headline3=");
        sb.append(this.headline3);
        sb.append(", headline3M=");
        sb.append(this.headline3M);
        sb.append(", headline4=");
        sb.append(this.headline4);
        sb.append(", subhead1=");
        sb.append(this.subhead1);
        sb.append(", subhead1M=");
        sb.append(this.subhead1M);
        sb.append(", subhead2=");
        sb.append(this.subhead2);
        sb.append(", subhead3=");
        sb.append(this.subhead3);
        sb.append(", subhead3M=");
        sb.append(this.subhead3M);
        sb.append(", subhead5=");
        sb.append(this.subhead5);
        sb.append(", subheadSection1=");
        sb.append(this.subheadSection1);
        sb.append(", overline1=");
        sb.append(this.overline1);
        sb.append(", overline2=");
        sb.append(this.overline2);
        sb.append(", overline2M=");
        sb.append(this.overline2M);
        sb.append(", overline3=");
        sb.append(this.overline3);
        sb.append(", overline4=");
        sb.append(this.overline4);
        sb.append(", overline4NoScale=");
        sb.append(this.overline4NoScale);
        sb.append(", intro=");
        sb.append(this.intro);
        sb.append(", introM=");
        sb.append(this.introM);
        sb.append(", body1=");
        sb.append(this.body1);
        sb.append(", body1M=");
        sb.append(this.body1M);
        sb.append(", body2=");
        sb.append(this.body2);
        sb.append(", body2M=");
        sb.append(this.body2M);
        sb.append(", body2Bold=");
        sb.append(this.body2Bold);
        sb.append(", body2MBold=");
        sb.append(this.body2MBold);
        sb.append(", body2Italic=");
        sb.append(this.body2Italic);
        sb.append(", body2MItalic=");
        sb.append(this.body2MItalic);
        sb.append(", body2Link=");
        sb.append(this.body2Link);
        sb.append(", body2MLink=");
        sb.append(this.body2MLink);
        sb.append(", teaser1=");
        sb.append(this.teaser1);
        sb.append(", teaser1M=");
        sb.append(this.teaser1M);
        sb.append(", teaser2=");
        sb.append(this.teaser2);
        sb.append(", button=");
        sb.append(this.button);
        sb.append(", buttonNoScale=");
        sb.append(this.buttonNoScale);
        sb.append(", menuItem=");
        sb.append(this.menuItem);
        sb.append(", section1=");
        sb.append(this.section1);
        sb.append(", section1M=");
        sb.append(this.section1M);
        sb.append(", section2=");
        sb.append(this.section2);
        sb.append(", section2M=");
        sb.append(this.section2M);
        sb.append(", meta0=");
        sb.append(this.meta0);
        sb.append(", meta0NoScale=");
        sb.append(this.meta0NoScale);
        sb.append(", meta0Bold=");
        sb.append(this.meta0Bold);
        sb.append(", meta0BoldNoScale=");
        sb.append(this.meta0BoldNoScale);
        sb.append(", meta1=");
        sb.append(this.meta1);
        sb.append(", meta1Italic=");
        sb.append(this.meta1Italic);
        sb.append(", meta15=");
        sb.append(this.meta15);
        sb.append(", meta2=");
        sb.append(this.meta2);
        sb.append(", meta2Italic=");
        sb.append(this.meta2Italic);
        sb.append(", meta2Link=");
        sb.append(this.meta2Link);
        sb.append(", meta25=");
        sb.append(this.meta25);
        sb.append(", meta3=");
        sb.append(this.meta3);
        // The output ends with meta3's text followed by this closing parenthesis.
        sb.append(")");
        return sb.toString();
    }
}
