/*
 * Applies one of seven path effects (dashes, corners, jitter, stamped shapes and their mixes) to a
 * Paint owned by the caller, then closes. Every size is derived from the paint's stroke width at
 * the moment of the click, so the effect is scaled to the current line thickness. A later change
 * of stroke width does not rescale an effect that is already set. Nothing is reported back; the
 * caller sees the result only through the shared Paint.
 */
package org.vv.drawing.board;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.ComposePathEffect;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.DiscretePathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathEffect;
import android.graphics.SumPathEffect;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

public class AlertPaintPathEffect {
    Context context;
    Paint paint;

    ImageButton btn1, btn2, btn3, btn4, btn5, btn6, btn7;

    public AlertPaintPathEffect( Context context, Paint paint ) {
        this.context = context;
        this.paint = paint;
    }

    public void show( int screenWidth, int screenHeight ) {
        AlertDialog dlg = new AlertDialog.Builder(context).create();
        dlg.show();
        Window win = dlg.getWindow();

        win.setContentView( R.layout.alert_paint_path_effect );
        btn1 = win.findViewById( R.id.btn_line1 );
        btn2 = win.findViewById( R.id.btn_line2 );
        btn3 = win.findViewById( R.id.btn_line3 );
        btn4 = win.findViewById( R.id.btn_line4 );
        btn5 = win.findViewById( R.id.btn_line5 );
        btn6 = win.findViewById( R.id.btn_line6 );
        btn7 = win.findViewById( R.id.btn_line7 );

        btn1.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                // Null removes any path effect, giving plain strokes.
                paint.setPathEffect( null );
                dlg.dismiss();
            }
        });

        btn2.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                float w = paint.getStrokeWidth() ;
                // Rounds sharp corners with a radius equal to the stroke width; for example width
                // 8 gives radius 8.
                PathEffect pe = new CornerPathEffect( w );
                paint.setPathEffect( pe );
                dlg.dismiss();
            }
        });

        btn3.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                float w = paint.getStrokeWidth() ;
                float h = paint.getStrokeWidth() * 2 ;
                // Breaks the path into segments of length w, each pushed off by up to 2w; for
                // example width 5 gives 5-pixel segments with up to 10 pixels of jitter.
                PathEffect pe = new DiscretePathEffect( w, h );
                paint.setPathEffect( pe );
                dlg.dismiss();
            }
        });
        btn4.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                float w = paint.getStrokeWidth() ;
                float h = paint.getStrokeWidth() * 2 ;
                float h2= paint.getStrokeWidth() * 4 ;
                float h3= paint.getStrokeWidth() * 2 ;
                // Alternating on and off lengths: width 5 gives a 5 dash, 10 gap, 20 dash, 10 gap,
                // then repeats. The array length must stay even.
                float[] intervals = { w, h, h2, h3 };
                // Phase 1 starts the pattern 1 pixel in.
                PathEffect pe = new DashPathEffect( intervals, 1f );
                paint.setPathEffect( pe );
                dlg.dismiss();
            }
        });

        btn5.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                float w = paint.getStrokeWidth() ;
                float h = paint.getStrokeWidth() * 2 ;

                Path p = new Path();
                // The stamp is a w by w square with its corner at the origin.
                p.addRect( 0, 0, w, w, Path.Direction.CCW );
                // Stamps the square every 2w along the path, turned to follow the path's
                // direction; width 4 gives 4 by 4 squares every 8 pixels.
                PathEffect pe = new PathDashPathEffect( p, h, 0, PathDashPathEffect.Style.ROTATE );
                paint.setPathEffect( pe );
                dlg.dismiss();
            }
        });

        btn6.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                float w = paint.getStrokeWidth() ;
                float h = paint.getStrokeWidth() * 2 ;

                Path p = new Path();
                p.addRect( 0, 0, w, w, Path.Direction.CCW );

                PathEffect pe1 = new DiscretePathEffect( w, h );
                PathEffect pe2 = new PathDashPathEffect( p, h, 0, PathDashPathEffect.Style.ROTATE );
                // ComposePathEffect runs the inner effect (the square stamps) first and then
                // applies the outer jitter to that result.
                PathEffect pe = new ComposePathEffect( pe1, pe2 );

                paint.setPathEffect( pe );
                dlg.dismiss();
            }
        });

        btn7.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                float w = paint.getStrokeWidth() ;
                float h = paint.getStrokeWidth() * 2 ;
                float h2= paint.getStrokeWidth() * 4 ;
                float h3= paint.getStrokeWidth() * 2 ;
                float[] intervals = { w, h, h2, h3 };

                Path p = new Path();
                // The circle is centred on the origin with radius w, so each dot sits on the path;
                // its diameter 2w equals the advance h, so neighbouring dots touch.
                p.addCircle(0, 0, w, Path.Direction.CCW );

                PathEffect pe1 = new DashPathEffect( intervals, 1f );
                PathEffect pe2 = new PathDashPathEffect( p, h, 0, PathDashPathEffect.Style.ROTATE );
                // SumPathEffect applies both effects to the original path and draws both, so the
                // dots and the dash pattern overlap.
                PathEffect pe = new SumPathEffect( pe2, pe1 );

                paint.setPathEffect( pe );
                dlg.dismiss();
            }
        });

    }
}
