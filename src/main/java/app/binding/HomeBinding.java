package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.smarteist.autoimageslider.SliderView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a single layout with no kind, so b() always returns rootLayout.
 */
public final class HomeBinding
implements ViewBinding {
 public final ProgressBar progressBar;
 public final ConstraintLayout rootLayout;
 public final RelativeLayout relativeLayoutB;
 public final RelativeLayout relativeLayoutC;
 public final CardView cardViewD;
 public final CardView cardViewE;
 public final SliderView sliderViewF;
 public final SliderView sliderViewG;
 public final ImageView imageViewH;
 public final ImageView imageViewI;
 public final ImageView imageViewJ;
 /**
  * This is a nested LinearRootBinding rather than a view, so reach its views through its own
  * fields.
  */
 public final LinearRootBinding carouselView;
 public final ImageView imageViewL;
 public final ImageView imageViewN;
 public final ImageView imageViewO;
 public final ConstraintLayout constraintLayoutP;
 public final ConstraintLayout constraintLayoutQ;
 public final ConstraintLayout constraintLayoutR;
 public final LinearLayout linearLayoutS;
 public final ConstraintLayout constraintLayoutT;
 public final ConstraintLayout constraintLayoutU;
 public final ConstraintLayout constraintLayoutV;
 public final ConstraintLayout constraintLayoutW;
 public final ConstraintLayout constraintLayoutX;
 public final ConstraintLayout constraintLayoutY;
 public final LinearLayout linearLayoutZ;
 public final ConstraintLayout constraintLayoutA;
 public final RecyclerView recyclerViewC;
 public final RecyclerView recyclerViewE;
 public final RecyclerView recyclerViewF;
 public final RecyclerView recyclerViewG;
 public final RecyclerView recyclerViewH;
 public final RecyclerView recyclerViewI;
 public final RecyclerView recyclerViewJ;
 public final RecyclerView recyclerViewK;
 public final RecyclerView recyclerViewL;
 public final CheckBox checkBox;
 public final TextView textViewN;
 public final TextView textViewO;
 public final TextView textViewP;
 public final TextView textViewQ;
 public final TextView textViewR;
 public final MaterialButton buttonT;
 public final MaterialButton buttonU;
 public final TextView textViewV;
 public final ImageView imageViewW;
 public final MaterialButton actionButton;
 public final View footerView;
 public final RelativeLayout relativeLayoutM;
 public final RelativeLayout relativeLayoutD;
 public final MaterialButton buttonS;
 public final View viewX;
 public final View viewY;
 public final View viewZ;
 public final TextView titleText;

 /**
  * The argument order does not follow the field order. relativeLayoutM comes after imageViewL,
  * progressBar after constraintLayoutA, relativeLayoutD after recyclerViewC, and buttonS before
  * buttonT. Many parameters share a type: eleven ConstraintLayouts, nine RecyclerViews, seven
  * TextViews, four MaterialButtons and four plain Views. Two swapped arguments of one type still
  * compile and only show up at run time as the wrong view in a field.
  */
 public HomeBinding(ConstraintLayout rootLayout, RelativeLayout relativeLayoutB, RelativeLayout relativeLayoutC, CardView cardViewD, CardView cardViewE, SliderView sliderViewF, SliderView sliderViewG, ImageView imageViewH, ImageView imageViewI, ImageView imageViewJ, LinearRootBinding carouselView, ImageView imageViewL, RelativeLayout relativeLayoutM, ImageView imageViewN, ImageView imageViewO, ConstraintLayout constraintLayoutP, ConstraintLayout constraintLayoutQ, ConstraintLayout constraintLayoutR, LinearLayout linearLayoutS, ConstraintLayout constraintLayoutT, ConstraintLayout constraintLayoutU, ConstraintLayout constraintLayoutV, ConstraintLayout constraintLayoutW, ConstraintLayout constraintLayoutX, ConstraintLayout constraintLayoutY, LinearLayout linearLayoutZ, ConstraintLayout constraintLayoutA, ProgressBar progressBar, RecyclerView recyclerViewC, RelativeLayout relativeLayoutD, RecyclerView recyclerViewE, RecyclerView recyclerViewF, RecyclerView recyclerViewG, RecyclerView recyclerViewH, RecyclerView recyclerViewI, RecyclerView recyclerViewJ, RecyclerView recyclerViewK, RecyclerView recyclerViewL, CheckBox checkBox, TextView textViewN, TextView textViewO, TextView textViewP, TextView textViewQ, TextView textViewR, MaterialButton buttonS, MaterialButton buttonT, MaterialButton buttonU, TextView textViewV, ImageView imageViewW, View viewX, View viewY, View viewZ, MaterialButton actionButton, TextView titleText, View footerView) {
  this.rootLayout = rootLayout;
  this.relativeLayoutB = relativeLayoutB;
  this.relativeLayoutC = relativeLayoutC;
  this.cardViewD = cardViewD;
  this.cardViewE = cardViewE;
  this.sliderViewF = sliderViewF;
  this.sliderViewG = sliderViewG;
  this.imageViewH = imageViewH;
  this.imageViewI = imageViewI;
  this.imageViewJ = imageViewJ;
  this.carouselView = carouselView;
  this.imageViewL = imageViewL;
  this.relativeLayoutM = relativeLayoutM;
  this.imageViewN = imageViewN;
  this.imageViewO = imageViewO;
  this.constraintLayoutP = constraintLayoutP;
  this.constraintLayoutQ = constraintLayoutQ;
  this.constraintLayoutR = constraintLayoutR;
  this.linearLayoutS = linearLayoutS;
  this.constraintLayoutT = constraintLayoutT;
  this.constraintLayoutU = constraintLayoutU;
  this.constraintLayoutV = constraintLayoutV;
  this.constraintLayoutW = constraintLayoutW;
  this.constraintLayoutX = constraintLayoutX;
  this.constraintLayoutY = constraintLayoutY;
  this.linearLayoutZ = linearLayoutZ;
  this.constraintLayoutA = constraintLayoutA;
  this.progressBar = progressBar;
  this.recyclerViewC = recyclerViewC;
  this.relativeLayoutD = relativeLayoutD;
  this.recyclerViewE = recyclerViewE;
  this.recyclerViewF = recyclerViewF;
  this.recyclerViewG = recyclerViewG;
  this.recyclerViewH = recyclerViewH;
  this.recyclerViewI = recyclerViewI;
  this.recyclerViewJ = recyclerViewJ;
  this.recyclerViewK = recyclerViewK;
  this.recyclerViewL = recyclerViewL;
  this.checkBox = checkBox;
  this.textViewN = textViewN;
  this.textViewO = textViewO;
  this.textViewP = textViewP;
  this.textViewQ = textViewQ;
  this.textViewR = textViewR;
  this.buttonS = buttonS;
  this.buttonT = buttonT;
  this.buttonU = buttonU;
  this.textViewV = textViewV;
  this.imageViewW = imageViewW;
  this.viewX = viewX;
  this.viewY = viewY;
  this.viewZ = viewZ;
  this.actionButton = actionButton;
  this.titleText = titleText;
  this.footerView = footerView;
 }

 @Override
 public final View b() {
  return rootLayout;
 }
}
