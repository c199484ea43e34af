/*
 * One-argument function whose behavior is fixed by mode. ADDER (mode 0) casts its argument to a_2,
 * appends a newly constructed b_2 to the argument's list a and returns Unit. IDENTITY (mode 1),
 * like any other mode, returns its argument cast to String.
 */
package app.core;

import kotlin.Unit;
import B4.a_2;
import B4.b_2;

public final class SelectorFunction extends V4.f_2
implements U4.l_2
{
    public final int mode;

    public static final SelectorFunction ADDER    = new SelectorFunction(1, 0);
    public static final SelectorFunction IDENTITY = new SelectorFunction(1, 1);

    public SelectorFunction(int arity, int mode)
    {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o)
    {
        switch (this.mode)
        {
            case 0:
                a_2 compressor = (a_2) o;
                b_2 state = new b_2();
                compressor.a.add(state);
                return Unit.INSTANCE;

            default:
                String string = (String) o;
                V4.e_2.c(string);
                return string;
        }
    }
}
