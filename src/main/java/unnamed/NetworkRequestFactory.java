/*
 * Builds an Android NetworkRequest from requested capability and transport codes and wraps it in a
 * NetworkRequestHolder. Capabilities that the builder rejects are skipped with a warning instead
 * of failing the build. Each of the three default capabilities that is not in the request is
 * removed with the same guard. Transport types are added last, without that guard.
 */
package unnamed;

import android.net.NetworkRequest;
import android.util.Log;

import java.util.Objects;

public abstract class NetworkRequestFactory
{
    /**
     * Builds a {@link NetworkRequestHolder} with the required capabilities and transport types.
     * Default capabilities that are not asked for are removed.
     *
     * @param capabilities   the capabilities required
     * @param transportTypes the transport types required
     */
    public static NetworkRequestHolder buildNetworkRequest( int[] capabilities,
                                          int[] transportTypes )
    {
        final NetworkRequest.Builder builder = new NetworkRequest.Builder();

        int capabilityCode;

        for( int i = 0; i < capabilities.length; i++ )
        {
            capabilityCode = capabilities[ i ];

            try
            {
                builder.addCapability( capabilityCode );
            }
            catch( IllegalArgumentException e )
            {
                WorkLogger logger = WorkLogger.get();
                String message = "Ignoring adding capability '" + capabilityCode + "'";

                // 5 is the warning level
                if( logger.level <= 5 )
                {
                    Log.w( NetworkRequestHolder.TAG, message, e );
                }
            }
        }

        int n;

        // Example: if capabilities holds only the second default, the first and third are removed
        // and the second stays.
        for( int i = 0; i < 3; i++ )
        {
            int defaultCapability = NetworkDefaults.DEFAULT_CAPABILITIES[ i ];

            n = -1;

            // Linear search; n stays -1 when the default was not requested.
            for( int k = 0; k < capabilities.length; k++ )
            {
                if( defaultCapability == capabilities[ k ] )
                {
                    n = k;
                    break;
                }
            }

            if( n < 0 )
            {
                try
                {
                    builder.removeCapability( defaultCapability );
                }
                catch( IllegalArgumentException e )
                {
                    WorkLogger logger = WorkLogger.get();
                    String message = "Ignoring removing default capability '" + defaultCapability + "'";

                    if( logger.level <= 5 )
                    {
                        Log.w( NetworkRequestHolder.TAG, message, e );
                    }
                }
            }
        }

        int transportCode;

        // Unlike the capabilities, a rejected transport code is not caught here.
        for( int i = 0; i < transportTypes.length; i++ )
        {
            transportCode = transportTypes[ i ];

            builder.addTransportType( transportCode );
        }

        // requireNonNull makes a null build result fail here with a NullPointerException instead
        // of inside the holder.
        return new NetworkRequestHolder( Objects.requireNonNull( builder.build() ) );
    }
}
