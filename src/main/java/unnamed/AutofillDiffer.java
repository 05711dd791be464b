/*
 * Pushes semantics changes of a layout node to every registered autofill host. onSemanticsChanged
 * compares a node's current SemanticsConfig with the one it replaced. For each AutofillHost in
 * autofillHosts it turns each difference into a visibility or value notification on that host's
 * PlatformAutofill, keyed by the node's semanticsId. Data type, input text, toggle state and fill
 * value drive the notifications, and the TRACKED flag keeps the host's trackedIds set in step.
 * createRoot builds the root semantics node from the root layout node and outer semantics node
 * held by the instance.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillDiffer {

    public final LayoutNode2 rootNode;
    public final OuterSemanticsNode outerNode;
    public final MapSnapshot mapSnapshot;
    /**
     * Registered autofill hosts. onSemanticsChanged reads the content array and size once before
     * looping, so a host added during a pass is not visited in that pass.
     */
    public final BucketEntry autofillHosts;

    public AutofillDiffer(LayoutNode2 rootNode, OuterSemanticsNode outerNode, MeasureCache measureCache) {
        super();
        this.rootNode = rootNode;
        this.outerNode = outerNode;
        this.mapSnapshot = measureCache;
        this.autofillHosts = new BucketEntry(2);
    }

    public final SemanticsTreeNode createRoot() {
        // The root node is given a fresh SemanticsConfig rather than one read from the layout
        // node.
        return new SemanticsTreeNode(this.outerNode, false, this.rootNode, new SemanticsConfig());
    }

    /**
     * previousConfig may be null, meaning the node had no earlier properties, and the node's
     * current config may also be null. Either way, every property on that side reads as null.
     * Callers must pass the config that was in effect before the change, because each property is
     * read from both configs and compared.
     */
    public final void onSemanticsChanged(LayoutNode2 node, SemanticsConfig previousConfig) {
        BucketEntry hosts = this.autofillHosts;
        Object[] content = hosts.content;
        int size = hosts.size;

        // Every check runs again for each host; the config and id are reread per host but always
        // come from the same node.
        for(int index = 0; index < size; ++index) {
            AutofillHost host = (AutofillHost)content[index];
            SemanticsConfig config = node.getConfig();
            int id = node.semanticsId;
            PlatformAutofill autofill = host.platformAutofill;
            SourceHolder view = host.view;
            DataType previousType;
            if(previousConfig != null) {
                PropertyKey key = SemanticsKeys.DATA_TYPE;
                Object value = previousConfig.props.get(key);
                if(value == null) {
                    value = null;
                }

                previousType = (DataType)value;
            } else {
                previousType = null;
            }

            DataType type;
            if(config != null) {
                PropertyKey key = SemanticsKeys.DATA_TYPE;
                Object value = config.props.get(key);
                if(value == null) {
                    value = null;
                }

                type = (DataType)value;
            } else {
                type = null;
            }

            // A node whose type is NONE only ever reports that it became invisible, and only when
            // the previous type was not NONE. Its text, toggle and fill are not compared at all.
            DataType none = DataTypes.NONE;
            if(CommonUtils.areEqual(type, none)) {
                if(!CommonUtils.areEqual(previousType, none)) {
                    autofill.notifyVisibilityChanged(view, id, false);
                }
            } else {
                // A switch from NONE to another type reports the node as visible before any value
                // change is checked, so a host sees the visibility notice first.
                if(CommonUtils.areEqual(previousType, none) && !CommonUtils.areEqual(type, none)) {
                    autofill.notifyVisibilityChanged(view, id, true);
                }

                String previousText;
                if(previousConfig != null) {
                    PropertyKey key = SemanticsKeys.INPUT_TEXT;
                    Object value = previousConfig.props.get(key);
                    if(value == null) {
                        value = null;
                    }

                    TextValue textValue = (TextValue)value;
                    if(textValue != null) {
                        previousText = textValue.text;
                    } else {
                        previousText = null;
                    }
                } else {
                    previousText = null;
                }

                String text;
                if(config != null) {
                    PropertyKey key = SemanticsKeys.INPUT_TEXT;
                    Object value = config.props.get(key);
                    if(value == null) {
                        value = null;
                    }

                    TextValue textValue = (TextValue)value;
                    if(textValue != null) {
                        text = textValue.text;
                    } else {
                        text = null;
                    }
                } else {
                    text = null;
                }

                // Texts are compared by reference. Gaining text reports the node visible and
                // losing it reports it invisible. A changed text is sent as an AutofillValue only
                // when the data type is TEXT.
                if(previousText != text) {
                    if(previousText == null) {
                        autofill.notifyVisibilityChanged(view, id, true);
                    } else if(text == null) {
                        autofill.notifyVisibilityChanged(view, id, false);
                    } else if(CommonUtils.areEqual(type, DataTypes.TEXT)) {
                        CharSequence chars = CoroutineUtils.asCharSequence(text);
                        autofill.getManager().notifyValueChanged(view, id, AutofillValue.forText(chars));
                    }
                }

                ToggleState previousToggle;
                if(previousConfig != null) {
                    PropertyKey key = SemanticsKeys.TOGGLE_STATE;
                    Object value = previousConfig.props.get(key);
                    if(value == null) {
                        value = null;
                    }

                    previousToggle = (ToggleState)value;
                } else {
                    previousToggle = null;
                }

                ToggleState toggle;
                if(config != null) {
                    PropertyKey key = SemanticsKeys.TOGGLE_STATE;
                    Object value = config.props.get(key);
                    if(value == null) {
                        value = null;
                    }

                    toggle = (ToggleState)value;
                } else {
                    toggle = null;
                }

                // Toggle changes follow the same pattern as text: a toggle appearing or vanishing
                // flips the node's visibility, and a changed state is sent only for TOGGLE nodes.
                if(previousToggle != toggle) {
                    if(previousToggle == null) {
                        autofill.notifyVisibilityChanged(view, id, true);
                    } else if(toggle == null) {
                        autofill.notifyVisibilityChanged(view, id, false);
                    } else if(CommonUtils.areEqual(type, DataTypes.TOGGLE)) {
                        // Ordinal 0 becomes checked and ordinal 1 unchecked; any later constant
                        // yields null and nothing is sent. Example: ordinal 1 sends
                        // AutofillValue.forToggle(false).
                        int ordinal = toggle.ordinal();
                        Boolean checked;
                        if(ordinal != 0) {
                            if(ordinal != 1) {
                                checked = null;
                            } else {
                                checked = Boolean.FALSE;
                            }
                        } else {
                            checked = Boolean.TRUE;
                        }

                        if(checked != null) {
                            autofill.getManager().notifyValueChanged(view, id, AutofillValue.forToggle(checked.booleanValue()));
                        }
                    }
                }

                FillValue previousFill;
                if(previousConfig != null) {
                    PropertyKey key = SemanticsKeys.FILL_VALUE;
                    Object value = previousConfig.props.get(key);
                    if(value == null) {
                        value = null;
                    }

                    previousFill = (FillValue)value;
                } else {
                    previousFill = null;
                }

                FillValue fill;
                if(config != null) {
                    PropertyKey key = SemanticsKeys.FILL_VALUE;
                    Object value = config.props.get(key);
                    if(value == null) {
                        value = null;
                    }

                    fill = (FillValue)value;
                } else {
                    fill = null;
                }

                // Fill values are compared with areEqual rather than by reference. A changed fill
                // is forwarded as its stored value whatever the data type.
                if(!CommonUtils.areEqual(previousFill, fill)) {
                    if(previousFill == null) {
                        autofill.notifyVisibilityChanged(view, id, true);
                    } else if(fill == null) {
                        autofill.notifyVisibilityChanged(view, id, false);
                    } else {
                        autofill.getManager().notifyValueChanged(view, id, fill.value);
                    }
                }
            }

            // Tracking runs for every node, NONE-typed ones included. The id joins the host's
            // trackedIds when TRACKED appears and leaves it when TRACKED disappears; if presence
            // is unchanged, the set is not touched.
            boolean wasTracked;
            if(previousConfig != null && previousConfig.props.contains(SemanticsKeys.TRACKED)) {
                wasTracked = true;
            } else {
                wasTracked = false;
            }

            boolean isTracked;
            if(config != null && config.props.contains(SemanticsKeys.TRACKED)) {
                isTracked = true;
            } else {
                isTracked = false;
            }

            if(wasTracked != isTracked) {
                IntIdSet trackedIds = host.trackedIds;
                if(isTracked) {
                    trackedIds.add(id);
                } else {
                    trackedIds.remove(id);
                }
            }
        }

    }
}
