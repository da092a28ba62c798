// Stand-in for AndroidAutoSize (me.jessyan:autosize): the marker interface an activity implements
// to opt out of screen-size adaptation. No adaptation runs here, so it only marks the class.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
