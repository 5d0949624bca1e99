/*
 * Callback that receives the index of the item a looping scroll selects.
 */
package com.example.calculator.views.datepicker;

public interface LoopScrollListener {
  void onItemSelect(int currentItem);
}
