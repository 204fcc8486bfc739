/*
 * Exposes the ResourceChannel stored in a ResourceHolder. It closes that channel and hands
 * visitors a stream built over the channel's iterator.
 */
package unnamed;

import java.io.IOException;

public final class ResourceWrapper implements ResourceOperations {
   public final ResourceHolder handle;

   public ResourceWrapper(ResourceHolder holder) {
      this.handle = holder;
   }

   @Override
   public void close() throws IOException {
      ((ResourceChannel)this.handle.resource).close();
   }

   @Override
   public Object wrapStream(boolean isOpen, ResourceVisitor visitor, ResourceContext context) {
      // A fresh ResourceStream is built on every call, and the isOpen flag is not consulted.
      ResourceChannel channel = (ResourceChannel)this.handle.resource;
      ResourceStream newStream = new ResourceStream(new ResourceIterator(channel.iterator()));
      return visitor.visit(newStream, context);
   }
}
