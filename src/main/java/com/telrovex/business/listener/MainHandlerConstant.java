/*
 * Integer codes declared as constants for handler messages.
 */
package com.telrovex.business.listener;

public interface MainHandlerConstant {
    int PRINT = 0;
    int UI_CHANGE_INPUT_TEXT_SELECTION = 1;
    int UI_CHANGE_SYNTHES_TEXT_SELECTION = 2;
    int INIT_SUCCESS = 0x0002;
}
