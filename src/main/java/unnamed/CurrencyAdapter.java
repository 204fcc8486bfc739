/*
 * JSON adapter that maps a string token to a java.util.Currency by its currency code, and writes a
 * currency back as that same code.
 */
package unnamed;

import java.util.Currency;

/**
 * A JSON adapter for instances of {@link Currency}.
 */
public class CurrencyAdapter extends ValueAdapter
{
    @Override
    public final Object read( JsonInput in )
    {
        String tokenString = in.nextString();

        try
        {
            return Currency.getInstance( tokenString );
        }
        catch( IllegalArgumentException e )
        {
            // Unknown codes make getInstance throw; the parse error keeps that cause and adds the
            // reader's path.
            throw new JsonParseError( "Failed parsing '" + tokenString + "' as Currency; at path " + in.path( true ), e );
        }
    }

    @Override
    public final void write( JsonOutput out, Object value )
    {
        out.value( ( (Currency) value ).getCurrencyCode() );
    }
}
