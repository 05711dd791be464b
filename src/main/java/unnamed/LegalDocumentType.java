/*
 * Lists the six kinds of legal document the app tells apart, from imprint to terms of use.
 */
package unnamed;

public enum LegalDocumentType
{
    ACCESSIBILITY_DECLARATION,
    IMPRINT,
    PRIVACY,
    PRIVACY_AUTOMOTIVE,
    PRIVACY_ADOBE,
    TERMS_OF_USE;
}
