/*
 * Two composables. ComposeRow lays out a row holding an optional icon box, a 20-unit spacer, an
 * optional Caption and an optional clickable detail text. Caption draws text in a box, followed by
 * an element drawn with a block that captures the theme color. Each computes dirty bits from the
 * caller's changed mask and then runs or skips its body. Each then stores an update object in the
 * restart scope that calls it again with the same arguments.
 */
package unnamed;

public abstract class ComposeRowKt {
   /**
    * changed holds three bits per parameter, starting at bit 1: label 6, checked 48, primary 384,
    * secondary 3072, modifier 24576, paywallType 196608, clickInfo 1572864. In each slot the low
    * bit means Same and the next bit Different. A slot left at zero is filled from a composer
    * check, so label becomes 4 or 2. Bits 32 and 64 of defaults mark paywallType and clickInfo as
    * omitted.
    */
   public static final void ComposeRow(int label, boolean checked, String primary, String secondary, uh6 modifier, PaywallType paywallType, CaptionStyle clickInfo, ks1 composer, int changed, int defaults) {
      CaptionStyle style = clickInfo;
      d14 composerImpl = (d14)composer;
      composerImpl.b0(-543204908);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.d(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composerImpl.g(checked) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composerImpl.f(primary) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composerImpl.f(secondary) ? 2048 : 1024;
      }

      int flags = dirty | 24576;
      int paywallDefault = defaults & 32;
      if (paywallDefault != 0) {
         // With paywallType omitted, its slot is forced to both bits, on top of the modifier's:
         // 196608 | 24576 = 221184.
         flags = 221184 | dirty;
      } else if ((196608 & changed) == 0) {
         flags |= composerImpl.d(paywallType == null ? -1 : paywallType.ordinal()) ? 131072 : 65536;
      }

      int styleDefault = defaults & 64;
      int styleBits = 1572864;
      if (styleDefault == 0) {
         if ((1572864 & changed) == 0) {
            // Bit 2097152, the slot's third bit, chooses h over f for the check, and the check's
            // result sets 1048576 or 524288.
            styleBits = ((2097152 & changed) == 0 ? composerImpl.f(clickInfo) : composerImpl.h(clickInfo)) ? 1048576 : 524288;
            flags |= styleBits;
         }
      } else {
         flags |= styleBits;
      }

      uh6 modifierOut;
      PaywallType paywallOut;
      // 599186 is the low (Same) bit of all seven slots, and masking with 599187 also keeps bit 0.
      // The second argument is false only when bit 0 is clear and every slot has its low bit set,
      // as when every parameter is Same or Static; a single Different slot makes it true.
      if (composerImpl.Q(flags & 1, (599187 & flags) != 599186)) {
         if (paywallDefault != 0) {
            paywallOut = null;
         } else {
            paywallOut = paywallType;
         }

         if (styleDefault != 0) {
            style = null;
         }

         rv0 verticalAlignment = gp8.o;
         jn1 rowPolicy = hn1.a(v40.c, verticalAlignment, composerImpl, 48);
         int rowKeyHash = Long.hashCode(composerImpl.T);
         fh7 rowLocals = composerImpl.l();
         rh6 base = rh6.a;
         uh6 rowModifier = q56.t0(composerImpl, base);
         composerImpl.d0();
         boolean inserting = composerImpl.S;
         cq4 nodeFactory = ng5.n0;
         if (inserting) {
            composerImpl.k(nodeFactory);
         } else {
            composerImpl.m0();
         }

         jr1 setPolicy = b13.i;
         ComposeUtil.set(composerImpl, setPolicy, rowPolicy);
         jr1 setLocals = b13.h;
         ComposeUtil.set(composerImpl, setLocals, rowLocals);
         Integer rowHash = rowKeyHash;
         jr1 setKeyHash = b13.l;
         ComposeUtil.set(composerImpl, setKeyHash, rowHash);
         ComposeUtil.applyKeyHash(composerImpl);
         jr1 setModifier = b13.f;
         ComposeUtil.set(composerImpl, setModifier, rowModifier);
         uh6 iconBoxModifier = qa9.d(base, 1.0F);
         a66 boxPolicy = d31.c(gp8.b, false);
         int boxKeyHash = Long.hashCode(composerImpl.T);
         fh7 boxLocals = composerImpl.l();
         uh6 boxModifier = q56.t0(composerImpl, iconBoxModifier);
         composerImpl.d0();
         if (composerImpl.S) {
            composerImpl.k(nodeFactory);
         } else {
            composerImpl.m0();
         }

         ComposeUtil.set(composerImpl, setPolicy, boxPolicy);
         ComposeUtil.set(composerImpl, setLocals, boxLocals);
         nl0.p(boxKeyHash, composerImpl, setKeyHash, composerImpl);
         ComposeUtil.set(composerImpl, setModifier, boxModifier);
         // The icon is drawn for every paywall type except PUR, tinted with the theme's primary
         // color when checked and with pm1.k otherwise.
         if (paywallOut != PaywallType.PUR) {
            composerImpl.Z(2094801926);
            la7 painter = h44.A(label, flags & 14, composerImpl);
            long tint;
            if (checked) {
               composerImpl.Z(483221663);
               tint = ((Theme)composerImpl.j(ThemeLocals.local)).colors.primary;
               composerImpl.q(false);
            } else {
               composerImpl.Z(483222275);
               composerImpl.q(false);
               tint = pm1.k;
            }

            tv0 center = gp8.f;
            ql4.b(painter, null, i31.a.a(base, center), tint, composerImpl, 56, 0);
            composerImpl.q(false);
         } else {
            composerImpl.Z(2095096426);
            composerImpl.q(false);
         }

         composerImpl.q(true);
         ObjectEquals.spacer(composerImpl, qa9.e(base, 20.0F));
         String caption;
         // The caption uses primary only when it is non-null and uo9.E0 returns false for it;
         // style.primary, when present, is appended.
         if (primary != null && !uo9.E0(primary)) {
            caption = primary;
         } else {
            caption = null;
         }

         if (caption == null) {
            composerImpl.Z(1894229438);
            composerImpl.q(false);
         } else {
            composerImpl.Z(1894229439);
            if (style != null) {
               String stylePrimary = style.primary;
               if (stylePrimary != null) {
                  caption = ComposeUtil.concat(caption, stylePrimary);
               }
            }

            Caption(caption, composerImpl, 0);
            composerImpl.q(false);
         }

         String detail;
         if (secondary != null && !uo9.E0(secondary)) {
            detail = secondary;
         } else {
            detail = null;
         }

         if (detail == null) {
            composerImpl.Z(1894482708);
            composerImpl.q(false);
         } else {
            composerImpl.Z(1894482709);
            int mapping;
            // A null paywall type maps to -1 and gets no suffix. Mapped values 1 to 3 append
            // style.secondary, 4 appends style.primary and 5 appends nothing. Any other value
            // calls w76.b() and returns before the restart scope is updated.
            if (paywallOut == null) {
               mapping = -1;
            } else {
               mapping = PaywallTypeMappings.$SwitchMap$unnamed$PaywallType[paywallOut.ordinal()];
            }

            String suffix;
            if (mapping != -1) {
               if (mapping != 1 && mapping != 2 && mapping != 3) {
                  if (mapping != 4) {
                     if (mapping != 5) {
                        w76.b();
                        return;
                     }
                     suffix = null;
                  } else if (style != null) {
                     suffix = style.primary;
                  } else {
                     suffix = null;
                  }
               } else if (style != null) {
                  suffix = style.secondary;
               } else {
                  suffix = null;
               }
            } else {
               suffix = null;
            }

            String text = suffix != null ? ComposeUtil.concat(detail, suffix) : detail;
            fca textStyle = ((AppTypography)composerImpl.j(LocalTypography.local)).headline3M;
            long color = ((Theme)composerImpl.j(ThemeLocals.local)).colors.primary;
            // The click object is built only while the slot read by L() holds the js1.a marker,
            // and is stored with j0 so later passes reuse it.
            Object onClick = composerImpl.L();
            if (onClick == js1.a) {
               onClick = new ClickAction((byte)21);
               composerImpl.j0(onClick);
            }

            hba.b(text, nw8.a(base, false, (xy3)onClick), color, 0L, 0L, new y6a(3), 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 130040);
            composerImpl.q(false);
         }

         composerImpl.q(true);
         // After the body runs, the update receives base, not the modifier argument.
         modifierOut = base;
      } else {
         composerImpl.T();
         // When the body does not run, the caller's modifier and paywallType go into the update
         // unchanged.
         modifierOut = modifier;
         paywallOut = paywallType;
      }

      v78 scope = composerImpl.s();
      if (scope != null) {
         // The update receives the original changed and defaults masks, so a re-call recomputes
         // the flags and reapplies the defaults.
         scope.d = new ComposeRowUpdate(label, checked, primary, secondary, modifierOut, paywallOut, style, changed, defaults);
      }

   }

   public static final void Caption(String text, ks1 composer, int changed) {
      d14 composerImpl = (d14)composer;
      composerImpl.b0(-822500308);
      // The text check always runs, and its 4 or 2 is ORed onto changed rather than filling an
      // empty slot.
      int dirty = changed | (composerImpl.f(text) ? 4 : 2);
      if (composerImpl.Q(dirty & 1, (dirty & 3) != 2)) {
         rh6 base = rh6.a;
         nw4 max = nw4.Max;
         uh6 intrinsicModifier = vt4.J(vt4.w(base, max), max);
         a66 boxPolicy = d31.c(gp8.b, false);
         int keyHash = Long.hashCode(composerImpl.T);
         fh7 locals = composerImpl.l();
         uh6 boxModifier = q56.t0(composerImpl, intrinsicModifier);
         composerImpl.d0();
         if (composerImpl.S) {
            composerImpl.k(ng5.n0);
         } else {
            composerImpl.m0();
         }

         ComposeUtil.set(composerImpl, b13.i, boxPolicy);
         ComposeUtil.set(composerImpl, b13.h, locals);
         Integer hash = keyHash;
         ComposeUtil.set(composerImpl, b13.l, hash);
         ComposeUtil.applyKeyHash(composerImpl);
         ComposeUtil.set(composerImpl, b13.f, boxModifier);
         long color = ((Theme)composerImpl.j(ThemeLocals.local)).colors.primary;
         fca textStyle = ((AppTypography)composerImpl.j(LocalTypography.local)).headline3M;
         hba.b(text, null, color, 0L, 0L, new y6a(3), 0L, 2, false, 1, 0, null, textStyle, composerImpl, dirty & 14, 24960, 109562);
         uh6 lineModifier = zl6.D(qa9.c, 0.0F, 10.0F, 1);
         // The draw block captures color, so it is rebuilt when e(color) returns true or when the
         // slot still holds the js1.a marker.
         boolean colorChanged = composerImpl.e(color);
         Object drawBlock = composerImpl.L();
         if (colorChanged || drawBlock == js1.a) {
            drawBlock = new DbTransactionBlock(color, (byte)5);
            composerImpl.j0(drawBlock);
         }

         vc2.a(6, composerImpl, (xy3)drawBlock, lineModifier);
         composerImpl.q(true);
      } else {
         composerImpl.T();
      }

      v78 scope = composerImpl.s();
      if (scope != null) {
         scope.d = new CaptionUpdate(text, changed, (byte)6);
      }
   }
}
